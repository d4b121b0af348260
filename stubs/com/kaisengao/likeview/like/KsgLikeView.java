// Working replacement for KsgLikeView (not served here): each addHeart() floats one of the set images
// up from the bottom of the view, fading out, and removes it when done; none while animations are off.
package com.kaisengao.likeview.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class KsgLikeView extends FrameLayout {
    private int[] images = new int[0];
    private int next;

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationRes(int... resIds) {
        images = resIds;
    }

    public void addHeart() {
        if (images.length == 0 || !android.animation.ValueAnimator.areAnimatorsEnabled()) return;
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(images[next++ % images.length]);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        heart.animate().translationY(-getHeight()).alpha(0f).setDuration(2000).withEndAction(() -> removeView(heart)).start();
    }
}
