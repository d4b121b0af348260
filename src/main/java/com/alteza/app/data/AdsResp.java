package com.alteza.app.data;

/** The reply of the ads calls. */
public class AdsResp {
    private AdsData see_ad;

    public AdsData getSee_ad() {
        return see_ad;
    }
}
