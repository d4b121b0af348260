package com.alteza.app.base;

import com.alteza.base.BaseApplication;
import com.alteza.app.R;

/** The values the app starts with before the server gives its own: the request secret and the policy pages. */
public class DefaultKeyProvider {
    private static final DefaultKeyProvider INSTANCE = new DefaultKeyProvider();

    public final BuildURLs buildURLs = new BuildURLs();

    public static DefaultKeyProvider getInstance() {
        return INSTANCE;
    }

    /** The secret requests are signed with until a login gives the account's own. */
    public static String getDefaultSecretKey() {
        return BaseApplication.getInstance().getString(R.string.alteza_default_secret);
    }

    public static class BuildURLs {
        public final String privacyURL = BaseApplication.getInstance().getString(R.string.alteza_privacy_url);
        public final String eulaURL = BaseApplication.getInstance().getString(R.string.alteza_eula_url);
    }
}
