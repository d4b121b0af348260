// Stand-in for the Facebook SDK's LoginResult (w_2); a() = getAccessToken().
package com.facebook.login;

import com.facebook.AccessToken;

public class w_2 {
    private final AccessToken accessToken;

    public w_2(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken a() {
        return accessToken;
    }
}
