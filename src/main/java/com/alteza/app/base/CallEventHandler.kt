/*
 * Tracks at most one active call in the companion's currentCall and turns socket and call events
 * from the app event bus into toasts, busy replies, screen changes and ringing. Socket status and
 * auth events switch the heartbeat on or off and reset account state. After an auth of type 2 they
 * ask the server for the held call's status, whose reply replaces or clears currentCall and then
 * runs handleCallTimeout. Each call event is checked for an end-of-call toast, merged with
 * updateCurrentCall, and then passed to onCallChanged. updateCurrentCall and clearCurrentCall
 * share the companion's lock, while readers use the volatile field directly.
 */
package com.alteza.app.base

import android.annotation.SuppressLint
import android.content.Intent
import com.auvchat.proto.club9.Club9Call
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.data.ChatCall
import com.alteza.app.data.event.AltezaEventAppOverdueSession
import com.alteza.app.data.event.AltezaEventChatCall
import com.alteza.app.data.event.AltezaEventFinishCall
import com.alteza.app.data.event.AltezaEventHangupCall
import com.alteza.app.socket.CallSocketApi
import com.alteza.app.socket.SocketHeartbeat
import com.alteza.app.socket.SocketSessionManager
import com.alteza.app.socket.SocketStatusEvent
import com.alteza.app.socket.model.SocketAuthSuccess
import com.alteza.app.socket.model.TcpAuthEvent
import com.alteza.app.socket.rsp.SocketCommonObserver
import com.alteza.app.socket.rsp.SocketRsp
import com.alteza.app.ui.call.CallWindowManager
import com.alteza.app.ui.call.AltezaPhoneCallActivity
import com.alteza.app.ui.call.AltezaPhoneCallNotifyActivity
import com.alteza.app.ui.promotion.AltezaPromotionalCallActivity
import helper.ToastHelper
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Constructing an instance registers it on the app event bus, so each subscriber below is called
 * on the main thread for every posted event of its type.
 */
class CallEventHandler {
    init {
        AltezaApplication.eventBus.register(this)
    }

    // Shows a toast explaining why the call ended, by call status and bye reason
    private fun showCallEndToast(chatCall: ChatCall) {
        // Statuses not listed here show nothing. Statuses 5 and 6 toast only for the caller, and
        // status 7 only for the callee.
        when (chatCall.status) {
            4 -> {
                ToastHelper.Instance.show(R.string.alteza_string_oncall_timeout60)
            }

            5 -> {
                if (chatCall.isMeCalling()) {
                    ToastHelper.Instance.show(R.string.alteza_string_the_user_is_busy)
                }
            }

            6 -> {
                if (chatCall.isMeCalling()) {
                    ToastHelper.Instance.show(R.string.alteza_string_the_girl_is_rejected)
                }
            }

            7 -> {
                if (!chatCall.isMeCalling()) {
                    ToastHelper.Instance.show(R.string.alteza_string_call_canceled)
                }
            }

            9 -> {
                // Reasons 1 and 2 swap their messages by side. With reason 1 the caller sees the
                // 60-second timeout text and the callee sees the connecting timeout; reason 2 is
                // the reverse.
                when (chatCall.bye_reason) {
                    1 -> {
                        if (chatCall.isMeCalling()) {
                            ToastHelper.Instance.show(R.string.alteza_string_oncall_timeout60)
                        } else {
                            ToastHelper.Instance.show(R.string.alteza_string_connecting_timeout)
                        }
                    }

                    2 -> {
                        if (chatCall.isMeCalling()) {
                            ToastHelper.Instance.show(R.string.alteza_string_connecting_timeout)
                        } else {
                            ToastHelper.Instance.show(R.string.alteza_string_oncall_timeout60)
                        }
                    }
                    5 -> {
                        if (!chatCall.isMeCalling()) {
                            ToastHelper.Instance.show(R.string.alteza_string_the_other_hang_up)
                        }
                    }
                    6 -> {
                        if (chatCall.isMeCalling()) {
                            ToastHelper.Instance.show(R.string.alteza_string_the_other_hang_up)
                        }
                    }
                    7 -> {
                        // Reason 7 is the only case that toasts for both sides.
                        ToastHelper.Instance.show(R.string.alteza_string_your_yu_e_not_enough)
                    }
                    else -> {
                        if (!chatCall.isMeCalling()) {
                            ToastHelper.Instance.show(R.string.alteza_string_the_other_hang_up)
                        }
                    }

                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(data: SocketStatusEvent) {
        // States other than CONNECTED and DISCONNECTED are ignored.
        when (data.state) {
            SocketStatusEvent.SocketState.CONNECTED -> {
                SocketHeartbeat.setActive(true)
            }

            SocketStatusEvent.SocketState.DISCONNECTED -> {
                // A disconnect drops the account type to -1 and the application's chatCall.
                // currentCall in the companion is left as it is, so a later sync can still query
                // it.
                AltezaApplication.instance.accountType = -1
                AltezaApplication.instance.chatCall = null
            }

            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(socketAuthSuccess: SocketAuthSuccess) {
        AltezaApplication.instance.accountType = socketAuthSuccess.authType
        // Every auth stores its type, but only type 2 starts the session and syncs the held call.
        if (socketAuthSuccess.authType == 2) {
            SocketSessionManager.onAuthSuccess()
            CallManager.syncCallStatus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TcpAuthEvent) {
        SocketHeartbeat.setActive(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(chatCallEvent: AltezaEventChatCall?) {
        val chatCall = chatCallEvent?.chatCall ?: return
        // The toast is skipped when the held call already has this status, so a repeated end event
        // for the same call does not toast twice.
        if (chatCall.isEnd) {
            val currentCall = CallManager.currentCall;
            if (currentCall == null || currentCall.status != chatCall.status) {
                showCallEndToast(chatCall)
            }
        }

        // This must be read before updateCurrentCall, which may replace or clear currentCall. It
        // is non-null only when the held call has the same id as the event's call.
        val held = CallManager.getCurrentCallById(chatCall.id)
        CallManager.updateCurrentCall(chatCall)
        onCallChanged(chatCall, held)
    }

    /**
     * A new incoming call rings (notification and the incoming-call screen); another call while one is held
     * is answered busy; the end of the held call closes the call screens.
     */
    private fun onCallChanged(call: ChatCall, held: ChatCall?) {
        val context = AltezaApplication.getInstance()
        // This branch is taken when updateCurrentCall kept a different call, or when an ended call
        // was stored and then cleared at once. For example, holding call 10 while call 11 rings
        // from another chat reports call 11 with status 5.
        if (held == null && CallManager.currentCall?.id != call.id) {
            if (!call.isEnd && !call.isMeCalling() && CallManager.isBusy(call.chat_id)) {
                CallManager.reportCallStatus(call.id, call.chat_id, call.media, 5)
            }
        } else if (call.isEnd) {
            CallWindowManager.dismiss()
            AltezaApplication.eventBus.post(AltezaEventFinishCall())
            AltezaApplication.eventBus.post(AltezaEventHangupCall())
        } else if (held == null && !call.isMeCalling() && call.status <= 1) {
            CallNotifications.showCallNotification(context)
            context.startActivity(Intent(context, AltezaPhoneCallNotifyActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(session: AltezaEventAppOverdueSession) {
    }


    companion object CallManager {
        // Written under the companion's lock from the socket's IO thread, read unlocked on the main thread.
        @Volatile
        var currentCall: ChatCall? = null

        /**
         * With no id, or with nothing held, this returns currentCall as it is. Otherwise it
         * returns the held call only if the ids match; for example, holding id 7 and asking for 8
         * gives null.
         */
        fun getCurrentCallById(chatCallID: Long? = null): ChatCall? {
            return if (chatCallID == null || currentCall == null) {
                currentCall
            } else if (chatCallID == currentCall?.id) {
                currentCall
            } else {
                null
            }
        }

        /**
         * This is true when the held call has a status of at most 1, unless its id equals
         * exceptID. With no held call it is false.
         */
        private fun hasIncomingCall(exceptID: Long = 0): Boolean {
            return currentCall?.let { call ->
                return@let if (call.id == exceptID) {
                    false
                } else {
                    call.status <= 1
                }
            } ?: false
        }

        /**
         * This is like hasIncomingCall, but it checks for a status of 2 or 3.
         */
        private fun hasOutgoingCall(exceptID: Long = 0): Boolean {
            return currentCall?.let { call ->
                return@let if (exceptID == call.id) {
                    false
                } else {
                    call.status in 2..3
                }
            } ?: false
        }

        /**
         * A call from the same chat as the held one never counts as busy. Otherwise busy means the
         * held call has a status of 3 or less.
         */
        fun isBusy(chatId: Long): Boolean {
            val call = currentCall
            if (call == null || call.chat_id == chatId) {
                return false
            }
            return hasIncomingCall(chatId) || hasOutgoingCall(chatId)
        }

        @SuppressLint("CheckResult")
        fun reportCallStatus(
            callId: Long,
            chatId: Long,
            media: Int,
            status: Int,
            rejectReason: Int = 0,
            duration: Int = 0
        ) {
            // The reply is ignored. Both subscribing and observing happen on IO threads, so this
            // can be called from the main thread.
            CallSocketApi.sendCallOperation(callId, chatId, media, status, rejectReason, duration)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(SocketCallbackNoop())
        }

        @SuppressLint("CheckResult")
        fun syncCallStatus() {
            // Nothing is sent when no call is held. The observer is given the queried call so that
            // it can clear it by id if the server gives no result.
            currentCall?.let { call ->
                CallSocketApi.requestCallStatus(call.id, call.chat_id, call.media, 9, call.subscriber_id)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(CallSyncObserver(call))
            }
        }

        /**
         * For an induced call, the time elapsed since the promotional screen appeared decides
         * whether it timed out. If it did, and the notify screen is flagged, the call is cleared.
         * Afterwards, call screens whose kind of call no longer exists are closed.
         */
        fun handleCallTimeout() {
            getCurrentCallById()?.let { call ->
                if (call.is_induce) {
                    val durationInduceCall =
                        System.currentTimeMillis() - AltezaPromotionalCallActivity.inducedCallShownAt
                    // source_type 2 gets 15 seconds and all others get 45. For example, 20 s
                    // elapsed with source_type 2 counts as a timeout, but with source_type 1 it
                    // does not.
                    val isTimeout = if (call.source_type == 2) {
                        durationInduceCall > 15 * 1000
                    } else {
                        durationInduceCall > 45 * 1000
                    }
                    if (AltezaPhoneCallNotifyActivity.isNotifyActivity() && isTimeout) {
                        clearCurrentCall(call.id)
                    }
                }
            }
            // When no ringing-status call remains, the notify flag is reset and the floating
            // window is dismissed. When no status-2–3 call remains, the phone-call flag is reset
            // and the finish event is posted.
            if (!hasIncomingCall()) {
                AltezaPhoneCallNotifyActivity.setNotifyActivity(isNotifyActivity = false)
                CallWindowManager.dismiss()
            }
            if (!hasOutgoingCall()) {
                AltezaPhoneCallActivity.setPhoneCallActivity(isPhoneCallActivity = false)
                AltezaApplication.eventBus.post(AltezaEventFinishCall())
            }
        }

        @Synchronized
        fun clearCurrentCall(chatCallID: Long) {
            currentCall?.let {
                if (it.id == chatCallID) {
                    currentCall = null
                }
            }
        }

        @Synchronized
        fun updateCurrentCall(chatCall: ChatCall) {
            if (currentCall == null) {
                currentCall = chatCall
            } else {
                if (currentCall!!.id == chatCall.id) {
                    currentCall = chatCall
                }
            }

            if (currentCall != null && currentCall!!.isEnd) {
                clearCurrentCall(chatCall.id)
            }
        }


        /**
         * Discards both success and failure; this is used for fire-and-forget status reports.
         */
        class SocketCallbackNoop : SocketCommonObserver<SocketRsp>() {
            override fun onSuccess(resp: SocketRsp) {}
            override fun onFailure(message: String?) {}
        }

        class CallSyncObserver(private val call: ChatCall) : SocketCommonObserver<SocketRsp>() {
            override fun onSuccess(resp: SocketRsp) {
                val rsp = resp.getRsp(Club9Call.ChatCallRsp::class.java)
                var chatCall: ChatCall? = null
                // A missing response or a nonzero code leaves chatCall null, and the held call is
                // then cleared.
                if (rsp != null && rsp.code == 0) {
                    chatCall = ChatCall.fromProtoObj(rsp.call)
                }
                if (chatCall == null) {
                    clearCurrentCall(call.id)
                } else {
                    updateCurrentCall(chatCall)
                }
            }

            override fun onFailure(message: String?) {
                super.onFailure(message)
                clearCurrentCall(call.id)
            }

            /**
             * The timeout and screen cleanup runs from this end hook, after the held call has been
             * updated or cleared.
             */
            override fun onEnd() {
                super.onEnd()
                handleCallTimeout()
            }
        }
    }
}
