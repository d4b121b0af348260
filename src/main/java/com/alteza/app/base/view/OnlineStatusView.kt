/*
 * A LinearLayout that inflates an OnlineStatusBinding layout and shows an icon, a label and a
 * background for an OnlineStatus. Each of the four setters styles it for a different place. Each
 * setter checks isOn_call before isOnline, so a status that reports both shows as busy. Each
 * setter changes only the properties it touches, so styling left by an earlier call on the same
 * view stays in place; for example, the 14 text size from setStatus stays after a later
 * setHotStatus.
 */
package com.alteza.app.base.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.OnlineStatusBinding
import com.alteza.app.R
import com.alteza.app.data.OnlineStatus
import com.alteza.base.BaseApplication
import helper.ToastHelper

class OnlineStatusView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * attachToParent is true, so the inflated layout becomes this view's child while the property
     * is initialised during construction.
     */
    private val binding = OnlineStatusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * It makes the icon visible, the text white, the background transparent and the margins zero;
     * it never changes the view's own visibility, so offline is still shown.
     */
    fun setHotStatus(status: OnlineStatus){
        binding.statusIcon.setVisibility(VISIBLE);
        binding.statusText.setTextColor(Color.parseColor("#FFFFFF"));
        binding.statusBackground.setBackgroundResource(R.color.transparent);
        // The margins are changed on the container's existing layout params object, through
        // ToastHelper.
        val layoutParams = binding.statusContainer.layoutParams
        ToastHelper.Instance.setStartMargin(layoutParams, 0)
        ToastHelper.Instance.setEndMargin(layoutParams, 0)
        if (status.isOn_call()) {
            binding.statusIcon.setImageResource(R.drawable.alteza_drawable_adapter_busy_icon)
            binding.statusText.setText(context.getString(R.string.alteza_string_busy))
        } else if (status.isOnline()) {
            binding.statusIcon.setImageResource(R.drawable.alteza_drawable_adapter_online_icon)
            binding.statusText.setText(context.getString(R.string.alteza_string_online))
        }  else {
            binding.statusIcon.setImageResource(R.drawable.alteza_drawable_adapter_offline_icon)
            binding.statusText.setText(context.getString(R.string.alteza_string_off_line))
        }
    }

    /**
     * The view is shown for busy or online and hidden for offline, with a rounded background and
     * b1 text color.
     */
    fun setProfileStatus(status: OnlineStatus){
        visibility = VISIBLE;
        binding.statusBackground.setBackgroundResource(R.drawable.alteza_dra_corners14dp_white);
        binding.statusText.setTextColor(BaseApplication.colorOf(R.color.b1));
        if (status.isOn_call()) {
            binding.statusIcon.setImageResource(R.drawable.alteza_drawable_adapter_busy_icon)
            binding.statusText.setText(context.getString(R.string.alteza_string_busy))
        } else if (status.isOnline()) {
            binding.statusIcon.setImageResource(R.drawable.alteza_drawable_adapter_online_icon)
            binding.statusText.setText(context.getString(R.string.alteza_string_online))
        }  else {
            // The icon and text are still updated while hidden, so the view is correct if it is
            // made visible again.
            visibility = GONE
            binding.statusIcon.setImageResource(R.drawable.alteza_drawable_adapter_offline_icon)
            binding.statusText.setText(context.getString(R.string.alteza_string_off_line))
        }
    }

    fun setStatus(status: OnlineStatus){
        visibility = VISIBLE;
        binding.statusBackground.setBackgroundResource(R.drawable.alteza_dra_corners13dp_back_40p);
        // TextView.setTextSize(float) uses sp units.
        binding.statusText.setTextSize(14F);
        if (status.isOn_call()) {
            binding.statusIcon.setImageResource(R.drawable.alteza_drawable_adapter_busy_icon)
            binding.statusText.setText(context.getString(R.string.alteza_string_busy))
        } else if (status.isOnline()) {
            binding.statusIcon.setImageResource(R.drawable.alteza_drawable_adapter_online_icon)
            binding.statusText.setText(context.getString(R.string.alteza_string_online))
        }  else {
            visibility = GONE
            binding.statusIcon.setImageResource(R.drawable.alteza_drawable_adapter_offline_icon)
            // The white text color is set only for offline, while the view is hidden; busy and
            // online keep whatever color the view already had.
            binding.statusText.setTextColor(Color.parseColor("#FFFFFF"));
            binding.statusText.setText(context.getString(R.string.alteza_string_off_line))
        }
    }

    /**
     * It sets a colored background for busy or online and leaves this view's visibility unchanged.
     * Offline hides the icon and leaves the background as it was. Nothing in this method sets the
     * icon back to VISIBLE.
     */
    fun setStatusWithBack(status: OnlineStatus){
        if (status.isOn_call()) {
            binding.statusText.setText(context.getString(R.string.alteza_string_busy))
            binding.statusBackground.setBackgroundResource(R.drawable.alteza_dra_corners13dp_ffa900)
        } else if (status.isOnline()) {
            binding.statusText.setText(context.getString(R.string.alteza_string_online))
            binding.statusBackground.setBackgroundResource(R.drawable.alteza_dra_corners14dp_0dcccc)
        } else {
            binding.statusIcon.visibility = GONE
            binding.statusText.setText(context.getString(R.string.alteza_string_off_line))
        }
    }
}
