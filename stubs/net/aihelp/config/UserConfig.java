// Stand-in for the AIHelp SDK (not served here): who the support conversation is with.
package net.aihelp.config;

public class UserConfig {
    public final String userId;
    public final String userName;

    private UserConfig(Builder builder) {
        userId = builder.userId;
        userName = builder.userName;
    }

    public static class Builder {
        private String userId;
        private String userName;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(this);
        }
    }
}
