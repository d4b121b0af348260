/*
 * Reads the item list and start position from the extras that launch writes, shows the item at
 * that position in one full-screen ImageView, and closes on any tap on it.
 */
package com.alteza.app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.alteza.app.base.AltezaActivity
import image.ImageLoader
import me.nereo.multi_image_selector.bean.MISImageBean
import screen.ScreenUtils

/** Full-screen preview of a list of pictures and videos, opened at one of them (a video shows its cover). */
class AltezaPreviewActivity : AltezaActivity() {
    lateinit var images: ArrayList<MISImageBean>
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        images = intent.getSerializableExtra(EXTRA_IMAGES) as? ArrayList<MISImageBean> ?: ArrayList()
        position = intent.getIntExtra(EXTRA_POSITION, 0)
        val view = ImageView(this)
        setContentView(view)
        view.setOnClickListener { finish() }
        // getOrNull leaves the view empty for a position outside the list, e.g. position 5 of a
        // 3-item list, or -1.
        images.getOrNull(position)?.let {
            ImageLoader.load(if (it.x) it.y else it.v, view, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth())
        }
    }

    companion object {
        private const val EXTRA_IMAGES = "preview_images"
        private const val EXTRA_POSITION = "preview_position"

        /**
         * Same as launch with a non-null Activity; both names take one path.
         */
        @JvmStatic
        fun open(activity: Activity, position: Int, images: ArrayList<MISImageBean>) = launch(activity, position, images)

        @JvmStatic
        fun launch(context: Context?, position: Int, images: ArrayList<MISImageBean>) {
            // A null context starts nothing. The position and the list travel as extras under the
            // keys onCreate reads back.
            context?.startActivity(Intent(context, AltezaPreviewActivity::class.java)
                .putExtra(EXTRA_POSITION, position).putExtra(EXTRA_IMAGES, images))
        }
    }
}
