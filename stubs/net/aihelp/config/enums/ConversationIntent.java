// Stand-in for the AIHelp SDK (not served here): whom a conversation starts with.
package net.aihelp.config.enums;

public enum ConversationIntent {
    BOT_SUPPORT, HUMAN_SUPPORT
}
