/*
 * Pages through a profile's media (images and videos) with a VIP gate. Positions 0 and 1 are open
 * to everyone, and later ones only to VIP users. instantiateItem inflates a page and loads the
 * image URL or the video cover into it, using a blurred variant for locked positions. It shows the
 * lock and the video icon and wires the play button to openMedia. openMedia either opens the
 * preview with the list from getPreviewImages and a start index, or shows the membership dialog.
 */
package com.alteza.app.ui.profile.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.alteza.app.AltezaApplication
import com.alteza.app.data.UserProfileMedia
import com.alteza.app.ui.AltezaPreviewActivity
import com.alteza.app.ui.profile.GetMemberShipDialogActivity
import app.binding.ItemMediaPreviewBinding
import utils.DensityUtils
import image.ImageLoader
import me.nereo.multi_image_selector.bean.MISImageBean
import screen.ScreenUtils

class MediaPagerAdapter(
    private val activity: Activity,
    private var mediaList: List<UserProfileMedia>?
) : PagerAdapter() {

    private val previewImages = ArrayList<MISImageBean>()


    /**
     * Returns the image URL for images and the cover URL for videos. If the media is neither, or
     * the URL is missing, it returns an empty string.
     */
    private fun getMediaUrl(media: UserProfileMedia, position: Int): String {
        var mediaUrl = ""
        if(media.isImage){
            media.image?.img_url?.let {
                mediaUrl=it
            }
        }else if(media.isVideo){
            media.video?.cover_url?.let {
                mediaUrl=it
            }
        }

        // An empty URL is never blurred. For a locked position, a blurred URL is requested at
        // screen width by 350dp, and the plain URL is used when the request returns null.
        if (mediaUrl.isNotEmpty() && !isPreviewable(position)) {
            return ImageLoader.getQiNiuUrlWidthBlur(
                mediaUrl,
                ScreenUtils.getScreenWidth(),
                dpToPx(350f)
            ) ?: mediaUrl
        }
        return mediaUrl
    }


    /**
     * Previewable positions open the preview at this item (its index among the media the preview
     * list keeps). Locked ones show the membership dialog instead.
     */
    private fun openMedia(media: UserProfileMedia, position: Int) {
        if (isPreviewable(position)) {
            val list = getPreviewImages()
            // The start index counts only earlier media that getPreviewImages keeps. For example,
            // with [image, video with null video data, image] and position 2, the count is 1,
            // which is the second entry of the two-entry preview list.
            AltezaPreviewActivity.open(activity, mediaList!!.take(position).count { it.isImage && it.image != null || it.isVideo && it.video != null }, list)
        } else {
            GetMemberShipDialogActivity.MembershipDialogLauncher.show(activity, 9)
        }
    }

    /**
     * Builds preview models from the media list; items after the second are marked locked for non-VIP users.
     */
    fun getPreviewImages(): ArrayList<MISImageBean> {
        // The same list instance is cleared and refilled on every call, so a list returned earlier
        // also shows the new contents.
        previewImages.clear()
        if (mediaList == null || mediaList!!.isEmpty()) {
            return previewImages
        }
        val isVip =
            AltezaApplication.getApplicationInstance().user2.isVip
        val size = mediaList!!.size
        for (i in 0 until size) {
            val media = mediaList!![i]
            if (media.isImage) {
                val image = media.image
                if (image != null) {
                    val previewImage = MISImageBean()
                    previewImage.v = image.img_url
                    previewImage.A = media.id
                    // i is the index in mediaList, not in the preview list. The value is true only
                    // when i > 1 and the user isn't VIP, which matches isPreviewable.
                    previewImage.B = if (i > 1) !isVip else false
                    previewImage.C = image.width
                    previewImage.D = image.height
                    previewImages.add(previewImage)
                }
            } else if (media.isVideo) {
                val video = media.video
                if (video != null) {
                    val previewImage = MISImageBean()
                    previewImage.v = video.video_url

                    previewImage.y = video.cover_url
                    previewImage.x = true
                    previewImage.A = media.id
                    previewImage.B = if (i > 1) (!isVip) else false
                    previewImage.C = video.width
                    previewImage.D = video.height
                    previewImages.add(previewImage)
                }
            }
        }
        return previewImages
    }

    /**
     * VIP status is read again on every call, so a change shows up the next time a page is
     * instantiated or a tap is handled.
     */
    private fun isPreviewable(position: Int): Boolean {
        return position <= 1
                || AltezaApplication.getApplicationInstance().user2.isVip
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent. It is added to the container only when mediaList is non-null.
        // getCount is 0 in that case, so the pager does not request pages.
        val binding = ItemMediaPreviewBinding.inflate(LayoutInflater.from(activity))
        if (mediaList != null) {
            val media = mediaList!![position]
            val mediaUrl = getMediaUrl(media,position)

            ImageLoader.loadImage(
                mediaUrl, binding.image,
                ScreenUtils.getScreenWidth(), dpToPx(350f)
            )
            binding.vipLock.visibility =
                if (isPreviewable(position)) View.GONE else View.VISIBLE
            binding.videoIcon.visibility = if(!media.isImage) View.VISIBLE else View.GONE
            container.addView(binding.root)
            // The listener captures this page's media and position, so it acts on the item shown
            // here.
            binding.playButton.setOnClickListener { openMedia(media, position) }
        }
        return binding.root
    }

    private fun dpToPx(dp: Float): Int {
        return DensityUtils.dp2px(activity, dp)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The page key returned by instantiateItem is the root view itself. That is why
        // isViewFromObject compares identity and this method can remove the key directly.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return mediaList?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
