package com.alteza.app.ui.feed.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alteza.app.data.FeedMedia
import image.ImageLoader
import screen.ScreenUtils

/**
 * The pictures of one post as pages of a ViewPager2. In the feed a tap on a picture goes to the media
 * click listener; in the preview a tap shows or hides the preview's hint.
 */
class FeedMediaAdapter(
    private val context: Context,
    private val style: FeedMediaAdapter.FeedMediaAdapterStyles.FeedMediaAdapterStyle,
    pager: ViewPager2? = null,
) : RecyclerView.Adapter<FeedMediaAdapter.MediaHolder>() {

    companion object FeedMediaAdapterStyles {
        enum class FeedMediaAdapterStyle { STYLE_FEED_DISPLAY, STYLE_PREVIEW }
    }

    private var files: List<FeedMedia> = emptyList()
    private var mediaClickListener: (Int, View) -> Unit = { _, _ -> }
    private var hintVisibilityListener: (Boolean) -> Unit = {}
    private var hintHidden = false

    fun setFiles(files: List<FeedMedia>?) {
        this.files = files ?: emptyList()
        notifyDataSetChanged()
    }

    fun setMediaList(files: List<FeedMedia>?) = setFiles(files)

    fun setOnMediaClickListener(listener: (Int, View) -> Unit) {
        mediaClickListener = listener
    }

    /** Told true when the hint should hide, false when it should show. */
    fun setHintVisibilityListener(listener: (Boolean) -> Unit) {
        hintVisibilityListener = listener
    }

    /** The panel closed: the pictures and listeners are let go. */
    fun release() {
        files = emptyList()
        mediaClickListener = { _, _ -> }
        hintVisibilityListener = {}
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
        val image = ImageView(context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = if (style == FeedMediaAdapterStyle.STYLE_PREVIEW) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
        return MediaHolder(image)
    }

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        val size = ScreenUtils.getScreenWidth()
        ImageLoader.load(files[position].url, holder.image, size, size)
        holder.image.setOnClickListener { view ->
            if (style == FeedMediaAdapterStyle.STYLE_PREVIEW) {
                hintHidden = !hintHidden
                hintVisibilityListener(hintHidden)
            } else {
                mediaClickListener(holder.bindingAdapterPosition, view)
            }
        }
    }

    class MediaHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
