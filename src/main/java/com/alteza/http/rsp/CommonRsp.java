package com.alteza.http.rsp;

/** Every API reply: code 0 is success, any other code comes with a message; data is the payload. */
public class CommonRsp<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
