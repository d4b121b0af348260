// Stand-in for the AIHelp SDK (not served here): there is no support service, so a conversation is only
// logged; the user it would be with is kept.
package net.aihelp.init;

import android.util.Log;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.UserConfig;

public final class AIHelpSupport {
    private static UserConfig user;

    private AIHelpSupport() {
    }

    public static void showConversation(ConversationConfig config) {
        Log.i("AIHelp", "conversation " + config.intent + " with " + (user == null ? "nobody" : user.userId));
    }

    public static void updateUserInfo(UserConfig config) {
        user = config;
    }
}
