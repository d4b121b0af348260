// Stands in for MagicIndicator's LinePagerIndicator (see MagicIndicator.java): a line under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Rect> titleBounds = new ArrayList<>();
    private int selected;
    private float lineHeight;
    private float roundRadius;
    private float yOffset;

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public float getYOffset() {
        return yOffset;
    }

    /** The gap between the line's bottom and the navigator's bottom. */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public LinePagerIndicator(Context context) {
        super(context);
        setColors(0xFFFFFFFF);
    }

    /** The line's colour (the first one given). */
    public void setColors(Integer... colors) {
        // Later colours are ignored here; the library uses one per page.
        if (colors.length > 0) {
            paint.setColor(colors[0]);
        }
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> bounds) {
        titleBounds.clear();
        titleBounds.addAll(bounds);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selected < titleBounds.size()) {
            Rect r = titleBounds.get(selected);
            float height = lineHeight > 0 ? lineHeight : 3 * getResources().getDisplayMetrics().density;
            float bottom = getHeight() - yOffset;
            // Drawn at the selected title's full width and moved only on selection, unlike the
            // library, which slides it in onPageScrolled.
            canvas.drawRoundRect(r.left, bottom - height, r.right, bottom, roundRadius, roundRadius, paint);
        }
    }
}
