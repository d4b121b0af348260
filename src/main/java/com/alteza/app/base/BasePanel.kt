package com.alteza.app.base

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation

/**
 * A full-screen panel over an activity: attach puts the view on top of the activity's content and lets the
 * caller set it up; dismiss takes it away (after the exit animation, when there is one).
 */
class BasePanel(private val activity: AltezaActivity) {
    private var view: View? = null
    private var onLayout: () -> Unit = {}
    private var onDismiss: () -> Unit = {}
    private var enterAnimation: Animation? = null
    private var exitAnimation: Animation? = null

    val panelDialog: BasePanel get() = this

    fun attach(view: View, setUp: (View, BasePanel) -> Unit): BasePanel {
        this.view = view
        // The panel takes the touches meant for the screen below it.
        view.isClickable = true
        setUp(view, this)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(
            view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                enterAnimation?.let { view.startAnimation(it) }
                onLayout()
            }
        })
        return this
    }

    fun setOnLayoutListener(listener: () -> Unit) {
        onLayout = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    fun setEnterAnimation(animation: Animation) {
        enterAnimation = animation
    }

    fun setExitAnimation(animation: Animation) {
        exitAnimation = animation
    }

    fun dismiss() {
        val shown = view ?: return
        view = null
        val exit = exitAnimation
        if (exit == null) {
            remove(shown)
            return
        }
        exit.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) = remove(shown)
        })
        shown.startAnimation(exit)
    }

    private fun remove(shown: View) {
        (shown.parent as? ViewGroup)?.removeView(shown)
        onDismiss()
    }
}
