// Stand-in for the Facebook SDK's AccessToken, under the member names the app calls:
// D = Companion, e() = getCurrentAccessToken(), l() = getToken(), n() = isExpired().
package com.facebook;

public class AccessToken {
    public static final Companion D = new Companion();

    private static AccessToken current;

    private final String token;
    private final long expires;

    public AccessToken(String token, long expires) {
        this.token = token;
        this.expires = expires;
    }

    public String l() {
        return token;
    }

    public boolean n() {
        return System.currentTimeMillis() >= expires;
    }

    public static final class Companion {
        public AccessToken e() {
            return current;
        }

        public void setCurrentAccessToken(AccessToken token) {
            current = token;
        }
    }
}
