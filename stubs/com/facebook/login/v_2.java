// Stand-in for the Facebook SDK's LoginManager (v_2), under the names the app calls: j = Companion,
// c() = getInstance(), o() = registerCallback(), k() = logInWithReadPermissions(). The device's Facebook
// account logs in: its token becomes the current access token and the registered callback gets it.
package com.facebook.login;

import android.app.Activity;
import android.provider.Settings;

import com.facebook.AccessToken;

import java.util.Collection;

import l2.i_2;
import l2.k_2;

public class v_2 {
    public static final Companion j = new Companion();
    private static final v_2 INSTANCE = new v_2();
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;

    private k_2<w_2> callback;

    public void o(i_2 callbackManager, k_2<w_2> callback) {
        this.callback = callback;
    }

    public void k(Activity activity, Collection<String> permissions) {
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        AccessToken token = new AccessToken("facebook-" + (device == null ? "device" : device),
                System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        AccessToken.D.setCurrentAccessToken(token);
        if (callback != null) {
            callback.onSuccess(new w_2(token));
        }
    }

    public static final class Companion {
        public v_2 c() {
            return INSTANCE;
        }
    }
}
