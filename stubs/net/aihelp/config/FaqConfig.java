// Stand-in for the AIHelp SDK (not served here): the settings of the FAQ pages.
package net.aihelp.config;

import net.aihelp.config.enums.ShowConversationMoment;

public class FaqConfig {
    public final ShowConversationMoment moment;
    public final ConversationConfig conversationConfig;

    private FaqConfig(Builder builder) {
        moment = builder.moment;
        conversationConfig = builder.conversationConfig;
    }

    public static class Builder {
        private ShowConversationMoment moment = ShowConversationMoment.NEVER;
        private ConversationConfig conversationConfig;

        public Builder setShowConversationMoment(ShowConversationMoment moment) {
            this.moment = moment;
            return this;
        }

        public Builder setConversationConfig(ConversationConfig config) {
            conversationConfig = config;
            return this;
        }

        public FaqConfig build() {
            return new FaqConfig(this);
        }
    }
}
