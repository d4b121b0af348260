// Stand-in for the AIHelp SDK (not served here): the settings of a support conversation.
package net.aihelp.config;

import net.aihelp.config.enums.ConversationIntent;

public class ConversationConfig {
    public final ConversationIntent intent;
    public final boolean alwaysShowHumanSupport;

    private ConversationConfig(Builder builder) {
        intent = builder.intent;
        alwaysShowHumanSupport = builder.alwaysShowHumanSupport;
    }

    public static class Builder {
        private ConversationIntent intent = ConversationIntent.HUMAN_SUPPORT;
        private boolean alwaysShowHumanSupport;

        public Builder setConversationIntent(ConversationIntent intent) {
            this.intent = intent;
            return this;
        }

        public Builder setAlwaysShowHumanSupportButtonInBotPage(boolean show) {
            alwaysShowHumanSupport = show;
            return this;
        }

        public ConversationConfig build() {
            return new ConversationConfig(this);
        }
    }
}
