/*
 * Shows the caller of CallEventHandler's current call and reports the user's answer. Both buttons
 * end in CallWindowManager.dismiss, and its AltezaEventFinishNotifyActivity post is what closes
 * this screen. The companion flag lets other code ask, through isNotifyActivity, whether this
 * screen is up.
 */
package com.alteza.app.ui.call

import android.os.Bundle
import app.binding.ActivityPhoneCallNotifyBinding
import com.alteza.app.base.AltezaActivity
import com.alteza.app.base.CallEventHandler
import com.alteza.app.data.event.AltezaEventFinishNotifyActivity
import image.ImageLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The incoming-call screen: who calls, accept (to the call screen) or refuse. It closes when the ringing
 * call ends (CallWindowManager.dismiss).
 */
class AltezaPhoneCallNotifyActivity : AltezaActivity() {
    private lateinit var binding: ActivityPhoneCallNotifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneCallNotifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only an incoming call that is not yet answered (status 0 or 1) is shown; otherwise the
        // screen closes before the flag is set.
        val call = CallEventHandler.currentCall?.takeIf { !it.isMeCalling() && it.status <= 1 }
        if (call == null) {
            finish()
            return
        }
        setNotifyActivity(isNotifyActivity = true)
        binding.notifyName.text = call.caller?.nick_name
        ImageLoader.load(call.caller?.avatar_url, binding.notifyHead, dpToPx(96f), dpToPx(96f))
        binding.notifyAccept.setOnClickListener {
            // Accept reports status 2, then opens the call screen as callee (isCaller false),
            // which reads the current call itself.
            CallEventHandler.reportCallStatus(call.id, call.chat_id, call.media, 2)
            AltezaPhoneCallActivity.start(this, AltezaPhoneCallActivity.CallRequest(call.caller, false, call.source_type))
            CallWindowManager.dismiss()
        }
        binding.notifyRefuse.setOnClickListener {
            // Refusal reports status 6 with REJECT_BY_USER (1) as the fifth argument.
            CallEventHandler.reportCallStatus(call.id, call.chat_id, call.media, 6, REJECT_BY_USER)
            CallWindowManager.dismiss()
        }
    }

    override fun onDestroy() {
        // The flag is cleared on every destroy, including the early finish in onCreate.
        setNotifyActivity(isNotifyActivity = false)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventFinishNotifyActivity) {
        finish()
    }

    companion object {
        private const val REJECT_BY_USER = 1
        private var notifyActivity = false

        fun isNotifyActivity(): Boolean = notifyActivity

        fun setNotifyActivity(isNotifyActivity: Boolean) {
            notifyActivity = isNotifyActivity
        }
    }
}
