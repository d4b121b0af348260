// Stand-in for the maker's protocol library (com.auvchat.proto, not served): the call messages, carried as
// JSON in the socket's frames (see com.alteza.app.socket.CallSocketApi).
package com.auvchat.proto.club9;

public final class Club9Call {
    private Club9Call() {
    }

    /** The reply to a call request: its own code (0 when the server knows the call) and the call. */
    public static final class ChatCallRsp {
        private int code;
        private ChatCall call;

        public int getCode() {
            return code;
        }

        public ChatCall getCall() {
            return call;
        }
    }

    /** One call as the server holds it. */
    public static final class ChatCall {
        private long id;
        private long chat_id;
        private int media;
        private int status;
        private int bye_reason;
        private long subscriber_id;
        private long caller_id;
        private int source_type;
        private boolean is_induce;
        private CallUser caller;

        public long getId() {
            return id;
        }

        public long getChatId() {
            return chat_id;
        }

        public int getMedia() {
            return media;
        }

        public int getStatus() {
            return status;
        }

        public int getByeReason() {
            return bye_reason;
        }

        public long getSubscriberId() {
            return subscriber_id;
        }

        public long getCallerId() {
            return caller_id;
        }

        public int getSourceType() {
            return source_type;
        }

        public boolean getIsInduce() {
            return is_induce;
        }

        public CallUser getCaller() {
            return caller;
        }
    }

    /** Who places a call, as the callee is shown it. */
    public static final class CallUser {
        private long uid;
        private String nick_name;
        private String avatar_url;

        public long getUid() {
            return uid;
        }

        public String getNickName() {
            return nick_name;
        }

        public String getAvatarUrl() {
            return avatar_url;
        }
    }
}
