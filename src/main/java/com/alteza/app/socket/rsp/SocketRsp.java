package com.alteza.app.socket.rsp;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import util.ToastUtils;

/** One reply of the socket: code 0 is success, any other code comes with a message; the payload is a protocol message. */
public class SocketRsp {
    private static final Gson GSON = new Gson();

    private final int code;
    private final String msg;
    private final JsonElement data;

    public SocketRsp(int code, String msg, JsonElement data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** The payload read as the given message; a reply without one gives an empty message. */
    public <T> T getRsp(Class<T> type) {
        return GSON.fromJson(data == null || data.isJsonNull() ? new JsonObject() : data, type);
    }

    /** Toasts the server's message when the request failed. */
    public void showCommonRspFailMsg() {
        if (code != 0) {
            ToastUtils.showToast(msg);
        }
    }
}
