// Stand-in for the maker's protocol library (com.auvchat.proto, not served): the common socket messages,
// carried as JSON in the socket's frames (see com.alteza.app.socket.SocketManager).
package com.auvchat.proto.club9;

import java.util.Collections;
import java.util.List;

public final class Club9Common {
    private Club9Common() {
    }

    /** The reply to GetUserOnlineTimeReq: one entry per asked user. */
    public static final class GetUserOnlineTimeRsp {
        private List<UserOnlineTime> online_times;

        public List<UserOnlineTime> getOnlineTimesList() {
            return online_times == null ? Collections.emptyList() : online_times;
        }
    }

    /** Whether one user is online (has a live socket) and whether they are in a call. */
    public static final class UserOnlineTime {
        private long uid;
        private boolean online;
        private boolean on_call;

        public long getUid() {
            return uid;
        }

        public boolean getOnline() {
            return online;
        }

        public boolean getOnCall() {
            return on_call;
        }
    }
}
