// Working replacement for florent37's ViewAnimator (not served on Maven Central): animate(view) builds one
// property animation of the view (translationX from/to, scale to), with its duration and an accelerating
// curve; onStart runs when it starts and onStop when it ends.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, whose animations last 3000 ms unless duration() is called, an animation here
 * without duration() keeps each ObjectAnimator's platform default of 300 ms.
 */
public class ViewAnimator {
    public interface Start {
        void onStart();
    }

    public interface Stop {
        void onStop();
    }

    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private final AnimatorSet set = new AnimatorSet();
    private Start start;
    private Stop stop;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator translationX(float... x) {
        animators.add(ObjectAnimator.ofFloat(view, "translationX", x));
        return this;
    }

    public ViewAnimator scale(float... scale) {
        animators.add(ObjectAnimator.ofFloat(view, "scaleX", scale));
        animators.add(ObjectAnimator.ofFloat(view, "scaleY", scale));
        return this;
    }

    public ViewAnimator duration(long duration) {
        set.setDuration(duration);
        return this;
    }

    public ViewAnimator accelerate() {
        set.setInterpolator(new AccelerateInterpolator());
        return this;
    }

    public ViewAnimator onStart(Start start) {
        this.start = start;
        return this;
    }

    public ViewAnimator onStop(Stop stop) {
        this.stop = stop;
        return this;
    }

    public ViewAnimator start() {
        set.playTogether(animators);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (start != null) start.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stop != null) stop.onStop();
            }
        });
        set.start();
        return this;
    }
}
