// Stands in for the maker's protocol message classes (com.auvchat.proto, not to be had): the chat-box request's
// source type, the one member the feed names.
package com.auvchat.proto.im;

public final class AuvChatbox {
    public static final class CreateChatboxReq {
        public enum SourceType { FROM_UNKNOWN }
    }
}
