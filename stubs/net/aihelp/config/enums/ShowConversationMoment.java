// Stand-in for the AIHelp SDK (not served here): when the FAQ pages offer a conversation.
package net.aihelp.config.enums;

public enum ShowConversationMoment {
    NEVER, ALWAYS
}
