/*
 * Shows the animation at the URL passed to start in one full-screen ImageView, sized to the
 * screen's width and height, and finishes by itself.
 */
package com.alteza.app.ui.call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.alteza.app.base.AltezaActivity
import image.ImageLoader
import screen.ScreenUtils

/** Plays a gift's animation over the whole screen, then closes. */
class AltezaGiftPlayerActivity : AltezaActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val player = ImageView(this)
        setContentView(player)
        ImageLoader.load(intent.getStringExtra(EXTRA_URL), player, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        // The screen closes 3000 ms after onCreate, whatever the animation's own length; the
        // delayed action is posted on the view.
        player.postDelayed({ finish() }, 3000L)
    }

    companion object {
        private const val EXTRA_URL = "animation_url"

        @JvmStatic
        fun start(context: Context, animationUrl: String?) {
            context.startActivity(Intent(context, AltezaGiftPlayerActivity::class.java).putExtra(EXTRA_URL, animationUrl))
        }
    }
}
