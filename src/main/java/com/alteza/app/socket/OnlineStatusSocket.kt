package com.alteza.app.socket

import com.alteza.app.socket.rsp.SocketRsp
import io.reactivex.Observable

/** The socket requests about users' online state and the own chat boxes. */
object OnlineStatusSocket {
    /** Replies Club9Common.GetUserOnlineTimeRsp: the state of each user. */
    @JvmStatic
    fun queryOnlineTimes(uids: List<Long>): Observable<SocketRsp> =
        SocketManager.getInstance().request("GetUserOnlineTimeReq", mapOf("uids" to uids))

    /** Takes the chat boxes off the own conversation list. */
    @JvmStatic
    fun removeChatBoxes(chatBoxIds: List<Long>): Observable<SocketRsp> =
        SocketManager.getInstance().request("RemoveChatboxesReq", mapOf("chatbox_ids" to chatBoxIds))

    /** Clears the chat box's messages for the own user. */
    @JvmStatic
    fun clearChatBox(chatBoxId: Long): Observable<SocketRsp> =
        SocketManager.getInstance().request("ClearChatboxReq", mapOf("chatbox_id" to chatBoxId))

    /** Everything in the chat box up to time is read by the own user. */
    @JvmStatic
    fun markRead(chatBoxId: Long, time: Long): Observable<SocketRsp> =
        SocketManager.getInstance().request("ReadChatboxReq", mapOf("chatbox_id" to chatBoxId, "read_time" to time))
}
