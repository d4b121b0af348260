// Stand-in for the maker's protocol library (com.auvchat.proto, not served): the chat-box messages.
package com.auvchat.proto.im;

public final class AuvChatbox {
    private AuvChatbox() {
    }

    public static final class CreateChatboxReq {
        private CreateChatboxReq() {
        }

        /** Where a chat box was opened from. */
        public enum SourceType {
            FROM_UNKNOWN
        }
    }
}
