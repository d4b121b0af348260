/*
 * Maps each vertical offset an AppBarLayout reports to one of three states and calls the subclass
 * hook only on a transition. The last state lives in one field, so repeated offsets within the
 * same band raise no further callbacks.
 */
package com.alteza.app.ui.profile;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns {@link AppBarLayout} offset changes into expanded, collapsed and idle states,
 * notifying only when the state changes.
 */
public abstract class ProfileAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts at IDLE, so a first offset inside the scroll range raises no callback, while a first
     * offset of zero or of full collapse does.
     */
    private OffsetState state = OffsetState.IDLE;

    public enum OffsetState {
        EXPANDED, COLLAPSED, IDLE
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, OffsetState state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != OffsetState.EXPANDED) {
                onStateChanged(appBarLayout, OffsetState.EXPANDED);
            }
            state = OffsetState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != OffsetState.COLLAPSED) {
                onStateChanged(appBarLayout, OffsetState.COLLAPSED);
            }
            state = OffsetState.COLLAPSED;
        } else {
            if (state != OffsetState.IDLE) {
                onStateChanged(appBarLayout, OffsetState.IDLE);
            }
            state = OffsetState.IDLE;
        }
    }
}
