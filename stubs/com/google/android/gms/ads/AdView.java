// Stands in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView), which is served only from
// Google's repository: an empty banner that loads no ad, so pausing and resuming it have nothing to do.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void pause() {
    }

    public void resume() {
    }
}
