// Stand-in for the AnyThink (TopOn) ads SDK, which cannot be had here: a rewarded video that shows no ad. load()
// makes it ready and reports it loaded; show() plays nothing and reports what a watched video reports, in the SDK's
// order: play start, reward, play end, closed. Each report comes on the main thread after the call, as the SDK's do.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        handler.post(() -> {
            ready = true;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public void show(Activity activity) {
        handler.post(() -> {
            if (listener == null) return;
            if (!ready) {
                listener.onRewardedVideoAdPlayFailed(new AdError("4001", "no ad is loaded"), null);
                return;
            }
            ready = false;
            ATAdInfo info = new ATAdInfo(placementId);
            listener.onRewardedVideoAdPlayStart(info);
            listener.onReward(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
