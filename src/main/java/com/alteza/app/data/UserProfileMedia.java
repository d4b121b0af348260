package com.alteza.app.data;

/** One picture or video of a user's profile. */
public class UserProfileMedia {
    public long id;
    /** 1 picture, 2 video. */
    public int type;
    public ImageInfo image;
    public VideoInfo video;

    public boolean isImage() {
        return type == 1;
    }

    public boolean isVideo() {
        return type == 2;
    }

    /** The picture's url, or the video's cover; null when the item has neither. */
    public String getMediaCover() {
        if (isImage() && image != null) return image.img_url;
        if (isVideo() && video != null) return video.cover_url;
        return null;
    }

    public static class ImageInfo {
        public String img_url;
        public int width;
        public int height;
    }

    public static class VideoInfo {
        public String video_url;
        public String cover_url;
        public int width;
        public int height;
    }
}
