// Stand-in for the maker's protocol library (com.auvchat.proto, not served): the objects the server pushes,
// carried as JSON in the socket's frames and posted on the event bus (see com.alteza.app.socket.SocketManager).
package com.auvchat.proto.club9;

public final class Club9Object {
    private Club9Object() {
    }

    /** A new system notice for the user. */
    public static final class SysNotify {
        private long id;
        private String title;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
