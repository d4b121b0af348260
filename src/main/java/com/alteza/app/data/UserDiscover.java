package com.alteza.app.data;

import java.util.ArrayList;
import java.util.List;

/** A user's profile as the discover call gives it: the user and the pictures and videos to show. */
public class UserDiscover {
    public User user;
    public List<UserProfileMedia> pic_video_list;

    /** The media a user carries, as the profile's pager shows them (pictures and videos only). */
    public static List<UserProfileMedia> getUserProfileMediaList(List<UserProfileMedia> medias) {
        List<UserProfileMedia> list = new ArrayList<>();
        if (medias != null) {
            for (UserProfileMedia media : medias) {
                if (media.isImage() || media.isVideo()) list.add(media);
            }
        }
        return list;
    }
}
