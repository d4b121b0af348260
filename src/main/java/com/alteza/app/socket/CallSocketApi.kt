package com.alteza.app.socket

import com.alteza.app.socket.rsp.SocketRsp
import io.reactivex.Observable

/** The socket requests of calls; both reply Club9Call.ChatCallRsp. */
object CallSocketApi {
    /** Reports what the own side did with a call (status), with the reject reason and the talk duration. */
    @JvmStatic
    fun sendCallOperation(callId: Long, chatId: Long, media: Int, status: Int, rejectReason: Int, duration: Int): Observable<SocketRsp> =
        SocketManager.getInstance().request("ChatCallOperationReq", mapOf("id" to callId, "chat_id" to chatId,
            "media" to media, "status" to status, "reject_reason" to rejectReason, "duration" to duration))

    /** Asks the server for the call's current state. */
    @JvmStatic
    fun requestCallStatus(callId: Long, chatId: Long, media: Int, status: Int, subscriberId: Long): Observable<SocketRsp> =
        SocketManager.getInstance().request("ChatCallStatusReq", mapOf("id" to callId, "chat_id" to chatId,
            "media" to media, "status" to status, "subscriber_id" to subscriberId))

    /** Calls the user subscriberId (media 1 voice, 2 video; sourceType: where the call was placed from). */
    @JvmStatic
    fun inviteCall(subscriberId: Long, media: Int, sourceType: Int): Observable<SocketRsp> =
        SocketManager.getInstance().request("ChatCallInviteReq", mapOf("subscriber_id" to subscriberId,
            "media" to media, "source_type" to sourceType))
}
