/*
 * Shows a profile's media in a horizontal ViewPager2 with a row of indicator icons, and locks
 * every page after the first for users who are not VIP. setUserMedia installs a fresh
 * MediaPagerAdapter and rebuilds the indicators. The registered page callback then resizes and
 * re-icons the indicators on each page change. Each view holder blurs the cover of locked items. A
 * tap opens the membership screen or builds preview beans and launches the preview at the tapped
 * item. VIP status is read from the application's user2 whenever needed, not cached.
 */
package com.alteza.app.ui.profile.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.AppbarHeadBinding
import app.binding.AppbarMediaItemBinding
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.BaseViewHolder
import com.alteza.app.base.AltezaRecyclerAdapter
import com.alteza.app.data.UserProfileMedia.ImageInfo
import com.alteza.app.data.UserProfileMedia
import com.alteza.app.data.UserProfileMedia.VideoInfo
import com.alteza.app.ui.AltezaPreviewActivity
import com.alteza.app.ui.profile.GetMemberShipDialogActivity
import image.ImageLoader
import utils.DensityUtils
import screen.ScreenUtils
import me.nereo.multi_image_selector.bean.MISImageBean

class AppbarHeadView(context: Context, attrs: AttributeSet?) :
        RelativeLayout(context, attrs) {

    private lateinit var binding: AppbarHeadBinding
    // The pager's indicator callback, replaced by each setUserMedia.
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null


    init {
        inflateBinding()
    }


    private fun inflateBinding() {
        binding = AppbarHeadBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
    }

    private fun initViews() {
    }


    /**
     * Makes one indicator per media item, so the child index always equals the pager page index
     * that onPageSelected receives.
     */
    private fun setupIndicators(medias: List<UserProfileMedia>) {
        binding.indicatorLayout.visibility = View.VISIBLE

        binding.indicatorLayout.removeAllViews() // 清空之前的指示器

        // Inactive indicators are 10dp squares and the active one is 16dp. Both get an 8dp right
        // margin.
        val indicatorSize = dpToPx(10f)
        val indicatorActiveSize = dpToPx(16f)

        val params = LinearLayout.LayoutParams(
                indicatorSize,
                indicatorSize
        )

        val activeParams = LinearLayout.LayoutParams(
                indicatorActiveSize,
                indicatorActiveSize
        )
        params.setMargins(0, 0, dpToPx(8f), 0)
        activeParams.setMargins(0, 0, dpToPx(8f), 0)

        for (i in 0..<medias.size) {
            val indicator = ImageView(binding.indicatorLayout.context).apply {
                layoutParams = params
            }
            // The first indicator starts active with the camera icon and large params, which
            // matches the pager's starting page before any selection callback runs.
            if (i == 0) {
                indicator.apply {
                    setImageResource(R.drawable.alteza_drawable_appbar_camera_icon)
                }
                binding.indicatorLayout.addView(indicator, activeParams)
            } else {
                indicator.setImageResource(R.drawable.alteza_drawable_appbar_normal_icon)
                binding.indicatorLayout.addView(indicator, params)
            }
        }
        // 设置页面变化监听器
        pageCallback?.let { binding.mediaPager.unregisterOnPageChangeCallback(it) }
        // Every selection walks all indicators. The selected one is enlarged and the rest reset to
        // small normal icons.
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 更新激活状态的指示器
                for (i in 0 until binding.indicatorLayout.childCount) {
                    val indicator = binding.indicatorLayout.getChildAt(i) as ImageView
                    if (i == position) {
                        indicator.apply {
                            layoutParams =
                                activeParams // 使用激活状态的大圆点的 LayoutParams
                            var isVipFlag = false
                            // Page 0 is never locked. For example, a non-VIP user on page 2 sees
                            // the lock icon, while a VIP sees the camera icon on every page.
                            if (position == 0 || AltezaApplication.applicationInstance.user2.isVip()) {
                                isVipFlag = true
                            }
                            setImageResource(
                            if (isVipFlag)  R.drawable.alteza_drawable_appbar_camera_icon
                            else R.drawable.alteza_drawable_appbar_lock_icon)
                        }
                    } else {
                        indicator.apply {
                            layoutParams =
                                params // 使用未激活状态的小圆点的 LayoutParams
                            setImageResource(R.drawable.alteza_drawable_appbar_normal_icon) // 设置未激活状态的 drawable
                        }
                    }
                }
            }
        }
        // The previous callback was unregistered above, so only one callback, bound to the current
        // indicators, reacts to page changes.
        binding.mediaPager.registerOnPageChangeCallback(pageCallback!!)
    }

    /**
     * Each call sets a new adapter and rebuilds the indicators. With an empty list, the indicator
     * layout stays visible but has no children.
     */
    fun setUserMedia(medias: List<UserProfileMedia>) {
        binding.mediaPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.mediaPager.isUserInputEnabled = true
        binding.mediaPager.adapter = MediaPagerAdapter(context, medias)
        setupIndicators(medias)
    }

    private fun dpToPx(dp: Float): Int {
        return DensityUtils.dpToPx(context, dp)
    }


    /**
     * Inner class so holders can use the outer dpToPx. Its own context parameter shadows the
     * view's context inside this adapter.
     */
    inner class MediaPagerAdapter(
        private val context: Context, val medias: List<UserProfileMedia>
    ) : AltezaRecyclerAdapter(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = AppbarMediaItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return MediaViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return medias.size
        }

        /**
         * 构造图片浏览集合
         */
        fun buildImageBeans(): ArrayList<MISImageBean> {
            if (medias.isEmpty()) return ArrayList()
            val imageBeans = ArrayList<MISImageBean>()
            val isVip = AltezaApplication.applicationInstance.user2.isVip()
            // i is the pager index, not the bean index. Locking therefore follows the same rule as
            // isLocked even when some items are skipped.
            for (i in 0..<medias.size) {
                val m = medias[i]
                if (m.isImage()) {
                    // An image item without image data is skipped via continue, so it adds no
                    // bean. The same holds for video items below and for items that are neither.
                    val mediaImage: ImageInfo = m.image ?: continue
                    val bean = MISImageBean()
                    bean.v = mediaImage.img_url
                    bean.A = m.id
                    // 非VIP会员时，第一项之后的内容需要VIP才能查看
                    bean.B = if (i > 0 && !isVip) {
                        true
                    } else {
                        false
                    }
                    // For locked items, the value just taken from img_url is replaced with a
                    // blurred URL built from the image's own width and height.
                    if (bean.B) {
                        bean.v = ImageLoader.getQiNiuUrlWidthBlur(
                            mediaImage.img_url, mediaImage.width, mediaImage.height
                        )
                    }
                    bean.C = mediaImage.width
                    bean.D = mediaImage.height
                    imageBeans.add(bean)
                } else if (m.isVideo()) {
                    val videoInfo: VideoInfo = m.video ?: continue
                    val bean = MISImageBean()
                    bean.v = videoInfo.video_url
                    bean.y = videoInfo.cover_url
                    bean.x = true
                    bean.A = m.id
                    // 非VIP会员时，第一项之后的内容需要VIP才能查看
                    bean.B = if (i > 0 && !isVip) {
                        true
                    } else {
                        false
                    }
                    // For locked videos, only the cover value is blurred. The video URL assigned
                    // above is left as is.
                    if (bean.B) {
                        bean.y = ImageLoader.getQiNiuUrlWidthBlur(
                            videoInfo.cover_url, videoInfo.width, videoInfo.height
                        )
                    }
                    bean.C = videoInfo.width
                    bean.D = videoInfo.height
                    imageBeans.add(bean)
                }
            }
            return imageBeans
        }

        inner class MediaViewHolder(private val binding: AppbarMediaItemBinding) :
                BaseViewHolder(binding.root), View.OnClickListener {

            /**
             * Set by bind and read by isLocked and onClick. Before the first bind it is 0, so the
             * holder counts as unlocked.
             */
            private var position = 0
            lateinit var media: UserProfileMedia

            init {
                setBindCallback(this)
            }

            override fun bind(position: Int) {
                this.position = position
                val m = medias[position] ?: return
                media = m
                // Same rule as isLocked. Locked pages get a blurred cover sized to the screen
                // width and 500dp tall.
                val coverUrl = if (AltezaApplication.applicationInstance.user2.isVip() || position == 0) {
                    m.mediaCover
                } else {
                    ImageLoader.getQiNiuUrlWidthBlur(
                        m.mediaCover, ScreenUtils.getScreenWidth(), dpToPx(500f)
                    )
                }

                binding.videoIcon.visibility = if (!m.isVideo()) View.GONE
                else View.VISIBLE
                // The lock icon appears only on locked videos. Locked images show just the blurred
                // cover.
                binding.lockIcon.visibility =
                    if (isLocked() && m.isVideo()) View.VISIBLE
                    else View.GONE
                // Requested width is half the screen minus 24dp. For example, a 1080px screen
                // where 24dp is 72px gives (1080 - 72) / 2 = 504px.
                ImageLoader.load(
                    coverUrl,
                    binding.coverImage,
                    (ScreenUtils.getScreenWidth() - dpToPx(24f)) / 2,
                    dpToPx(500f)
                )
            }

            override fun onClick(view: View) {
                // Locked items open the membership screen only when context is an Activity.
                // Otherwise they fall through to the preview.
                if (isLocked() && context is Activity) {
                    GetMemberShipDialogActivity.start(
                        context as Activity, 3
                    )
                } else {
                    // Beans are rebuilt on every tap, so they reflect the VIP status at that
                    // moment.
                    val previewBeans = buildImageBeans()
                    if (previewBeans.isNotEmpty()) {
                        // The start index counts earlier items that produced a bean. For example,
                        // with [image, empty item, video, image], tapping position 3 gives take(3)
                        // = 1 + 0 + 1 = 2, the third bean, which is that image.
                        AltezaPreviewActivity.launch(
                            context, medias.take(position).count { it.isImage() && it.image != null || it.isVideo() && it.video != null }, previewBeans
                        )
                    }
                }
                notifyDataSetChanged()
            }

            /**
             * Only the first page is free for non-VIP users. For VIP users every position is
             * unlocked.
             */
            private fun isLocked() =
                position > 0 && !AltezaApplication.applicationInstance.user2.isVip()

        }
    }

}
