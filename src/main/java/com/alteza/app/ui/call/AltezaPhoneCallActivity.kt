/*
 * onCreate takes one of three paths: a caller's request invites the user over CallSocketApi, a
 * screen without such a request follows CallEventHandler's current call, and with neither it
 * closes. callId ties the screen to one call: state events for other ids are ignored, and hangUp
 * reports on that id. acceptedAt records when the call was first seen answered, and the duration
 * reported at hang-up comes from it. A companion flag, set in onCreate and cleared in onDestroy,
 * makes start ignore requests while a call screen exists.
 */
package com.alteza.app.ui.call

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import app.binding.ActivityPhoneCallBinding
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.base.CallEventHandler
import com.alteza.app.data.ChatCall
import com.alteza.app.data.User
import com.alteza.app.data.event.AltezaEventChatCall
import com.alteza.app.data.event.AltezaEventFinishCall
import com.alteza.app.socket.CallSocketApi
import com.alteza.app.socket.rsp.SocketCommonObserver
import com.alteza.app.socket.rsp.SocketRsp
import com.auvchat.proto.club9.Club9Call
import image.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ToastUtils
import v7.JsonUtils

/**
 * The call screen: the other user, the call's state and hang-up. A caller's request places the call over the
 * socket; the callee comes here after accepting. The call's sound is the device's call service; this screen
 * runs the call's signalling with the server, and closes when the call ends (AltezaEventFinishCall).
 */
class AltezaPhoneCallActivity : AltezaActivity() {
    /** Who is called (or calling), whether the own user places the call, and where it is placed from (6 chat). */
    class CallRequest(val user: User?, val isCaller: Boolean, val sourceType: Int)

    private lateinit var binding: ActivityPhoneCallBinding
    private var callId = 0L
    private var acceptedAt = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The flag is set before the branches below, so a start that comes while an invite is
        // still in flight is already ignored.
        setPhoneCallActivity(isPhoneCallActivity = true)
        // The request arrives as JSON under EXTRA_REQUEST; a missing or unreadable one leaves
        // request null, which takes the callee path or closes the screen.
        val request = JsonUtils.fromJson(intent.getStringExtra(EXTRA_REQUEST), CallRequest::class.java)
        val user = request?.user
        binding.callName.text = user?.nick_name
        ImageLoader.load(user?.avatar_url, binding.callHead, dpToPx(96f), dpToPx(96f))
        binding.callHangUp.setOnClickListener { hangUp() }
        val call = CallEventHandler.currentCall
        if (request?.isCaller == true && user != null) {
            binding.callState.setText(R.string.alteza_string_call_state_calling)
            invite(user.uid, request.sourceType)
        } else if (call != null) {
            callId = call.id
            showState(call)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        setPhoneCallActivity(isPhoneCallActivity = false)
        super.onDestroy()
    }

    private fun invite(uid: Long, sourceType: Int) {
        addDisposable(
            CallSocketApi.inviteCall(uid, MEDIA_VOICE, sourceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                    override fun onSuccess(t: SocketRsp) {
                        // Only code 0 reads the payload as a ChatCallRsp. Any other code, or a
                        // payload that yields no call, closes the screen, and showCommonRspFailMsg
                        // toasts only for a nonzero code.
                        val call = if (t.code == 0) ChatCall.fromProtoObj(t.getRsp(Club9Call.ChatCallRsp::class.java).call) else null
                        if (call == null) {
                            t.showCommonRspFailMsg()
                            finish()
                            return
                        }
                        // callId must be set before the post, because the AltezaEventChatCall
                        // handler below drops events whose call id differs.
                        callId = call.id
                        AltezaApplication.eventBus.post(AltezaEventChatCall(call))
                    }

                    override fun onFailure(message: String?) {
                        ToastUtils.showToast(message)
                        finish()
                    }
                })
        )
    }

    private fun showState(call: ChatCall) {
        // Status 2 or 3 marks the answer. acceptedAt is set only the first time, so later updates
        // do not restart the duration.
        if (call.status in 2..3 && acceptedAt == 0L) {
            acceptedAt = SystemClock.elapsedRealtime()
        }
        binding.callState.setText(
            when {
                // isEnd is checked first, so an ended call shows as ended even when its status is
                // 2 or more.
                call.isEnd -> R.string.alteza_string_call_state_ended
                call.status >= 2 -> R.string.alteza_string_call_state_talking
                else -> R.string.alteza_string_call_state_calling
            }
        )
    }

    /** Before the answer the caller cancels the call (7); a call in progress ends (9) with its duration. */
    private fun hangUp() {
        // Nothing is reported while callId is still 0 (no invite reply yet) or while the handler
        // no longer knows the call. For example, a call answered at elapsedRealtime 10,000 ms and
        // hung up at 75,500 ms reports a duration of 65 s; a call never answered reports 0.
        CallEventHandler.getCurrentCallById(callId)?.takeIf { callId != 0L }?.let { call ->
            val duration = if (acceptedAt == 0L) 0 else ((SystemClock.elapsedRealtime() - acceptedAt) / 1000).toInt()
            CallEventHandler.reportCallStatus(call.id, call.chat_id, call.media, if (call.status <= 1) 7 else 9, 0, duration)
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventChatCall) {
        if (event.chatCall.id == callId) {
            showState(event.chatCall)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventFinishCall) {
        // Any finish event closes this screen, whichever call it was for.
        finish()
    }

    companion object {
        private const val EXTRA_REQUEST = "call_request"
        private const val MEDIA_VOICE = 1
        private var phoneCallActivity = false

        fun setPhoneCallActivity(isPhoneCallActivity: Boolean) {
            phoneCallActivity = isPhoneCallActivity
        }

        /** Opens the call screen; while one is open no second call is placed. */
        fun start(activity: Activity, request: CallRequest) {
            if (phoneCallActivity) return
            activity.startActivity(
                Intent(activity, AltezaPhoneCallActivity::class.java).putExtra(EXTRA_REQUEST, JsonUtils.toJson(request))
            )
        }
    }
}
