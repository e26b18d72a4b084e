// Stand-in for RoundKornerLayout (com.jcminarro.roundkornerlayout): a LinearLayout whose drawing,
// children included, is clipped to rounded corners, on screen and when drawn to a bitmap. Radii come
// from the XML attributes in res/values/attrs_roundkorner.xml: corner_radius for every corner, or
// top_left_/top_right_/bottom_right_/bottom_left_corner_radius for one.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import sa.com.cyvonor.familyApp.R;

public class RoundKornerLinearLayout extends LinearLayout {
    private final Path clip = new Path();
    private final float[] radii = new float[8];

    public RoundKornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundKornerLinearLayout);
        float all = a.getDimension(R.styleable.RoundKornerLinearLayout_corner_radius, 0);
        setCorner(0, a.getDimension(R.styleable.RoundKornerLinearLayout_top_left_corner_radius, all));
        setCorner(1, a.getDimension(R.styleable.RoundKornerLinearLayout_top_right_corner_radius, all));
        setCorner(2, a.getDimension(R.styleable.RoundKornerLinearLayout_bottom_right_corner_radius, all));
        setCorner(3, a.getDimension(R.styleable.RoundKornerLinearLayout_bottom_left_corner_radius, all));
        a.recycle();
        // A layout without a background skips draw(); the clip below needs it to run.
        setWillNotDraw(false);
    }

    private void setCorner(int corner, float radius) {
        radii[2 * corner] = radius;
        radii[2 * corner + 1] = radius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
