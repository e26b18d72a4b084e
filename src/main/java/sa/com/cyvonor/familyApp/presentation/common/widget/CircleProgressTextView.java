/*
 * Draws a circular progress ring behind a text view's centered text: a full background circle,
 * then a round-capped arc that starts at the bottom and sweeps clockwise in proportion to
 * progress. init reads the colors, maximum, initial progress and stroke widths from attributes and
 * widens the padding so the text stays inside the ring. onMeasure forces a square, onSizeChanged
 * recomputes both arc rectangles, and setProgress turns a value into degrees and redraws.
 */
package sa.com.cyvonor.familyApp.presentation.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import sa.com.cyvonor.familyApp.R;

public class CircleProgressTextView extends AppCompatTextView {

    private final String TAG = CircleProgressTextView.class.getName();
    /**
     * Degrees in a full circle: progress is scaled to this range for drawArc, and it is also the
     * default maximum.
     */
    private final int PROGRESS_MAX = 360;

    private Paint mProgressPaint;
    private Paint mProgressBackgroundPaint;

    private int mProgressColor;
    private int mProgressBackgroundColor;

    /**
     * The maximum is in the caller's units, while mProgressCurrent holds the swept angle in
     * degrees, not the raw value.
     */
    private float mProgressMax;
    private float mProgressCurrent;

    private float mStrokeWidth;
    private float mBackgroundStrokeWidth;

    private RectF mProgressBounds;
    private RectF mBackgroundProgressBounds;

    /**
     * Padding as it was before setupPaddings widened it; setupBounds measures the ring from these
     * edges.
     */
    private int mOriginalPaddingLeft;
    private int mOriginalPaddingRight;
    private int mOriginalPaddingTop;
    private int mOriginalPaddingBottom;

    public CircleProgressTextView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CircleProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CircleProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressTextView, defStyleAttr, defStyleRes);

        try {

            mProgressColor = a.getColor(R.styleable.CircleProgressTextView_ctv_progressColor,
                    ContextCompat.getColor(getContext(), R.color.colorPrimary));

            mProgressBackgroundColor = a.getColor(R.styleable.CircleProgressTextView_ctv_progressBackgroundColor,
                    Color.GRAY);

            // Read before the progress because getProgressValue divides by it. A maximum of 0
            // makes the angle infinite, or NaN at progress 0.
            mProgressMax = a.getInt(R.styleable.CircleProgressTextView_ctv_progressMax, PROGRESS_MAX);

            // With a maximum of 100 and a progress of 25, the angle is 360 * 25 / 100 = 90
            // degrees, a quarter ring.
            mProgressCurrent = getProgressValue(a.getInt(R.styleable.CircleProgressTextView_ctv_progress, 0));

            mStrokeWidth = a.getDimension(R.styleable.CircleProgressTextView_ctv_strokeWidth,
                    getResources().getDimension(R.dimen.small));

            mBackgroundStrokeWidth = a.getDimension(R.styleable.CircleProgressTextView_ctv_backgroundStrokeWidth, 0);

            // The background stroke defaults to, and is capped at, the progress stroke: an 8px
            // progress stroke with a 12px background becomes 8px, so the background never sticks
            // out past the arc.
            if (mBackgroundStrokeWidth == 0 || mBackgroundStrokeWidth > mStrokeWidth)
                mBackgroundStrokeWidth = mStrokeWidth;

        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws.
            a.recycle();
        }

        setupPaints();
        // Must run after the stroke width is read, since it adds that width to each padding.
        setupPaddings();
        setGravity(Gravity.CENTER);

    }

    private float getProgressValue(float value) {
        return PROGRESS_MAX * value / mProgressMax;
    }

    private void setupPaints() {

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStrokeWidth(mStrokeWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        mProgressBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressBackgroundPaint.setStyle(Paint.Style.STROKE);
        mProgressBackgroundPaint.setColor(mProgressBackgroundColor);
        mProgressBackgroundPaint.setStrokeWidth(mBackgroundStrokeWidth);

    }

    private void setupPaddings() {

        mOriginalPaddingBottom = getPaddingBottom();
        mOriginalPaddingLeft = getPaddingLeft();
        mOriginalPaddingRight = getPaddingRight();
        mOriginalPaddingTop = getPaddingTop();

        // The (int) cast truncates, so a 6.5px stroke adds 6px to each side.
        setPadding(
                mOriginalPaddingLeft + (int) mStrokeWidth,
                mOriginalPaddingTop + (int) mStrokeWidth,
                mOriginalPaddingRight + (int) mStrokeWidth,
                mOriginalPaddingBottom + (int) mStrokeWidth
        );

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The arc rectangles depend on the view size, so they are rebuilt on each size change.
        setupBounds();

    }

    private void setupBounds() {

        // Inset by half a stroke because a stroke is drawn centered on its path. With width 100,
        // stroke 8 and no padding, the rectangle runs from 4 to 96, so the stroke's outer edge
        // touches 0 and 100.
        mProgressBounds = new RectF(

                mStrokeWidth / 2 + mOriginalPaddingLeft,
        /* left */
                mStrokeWidth / 2 + mOriginalPaddingTop,
        /* top */
                getWidth() - mStrokeWidth / 2 - mOriginalPaddingRight,
        /* right */
                getHeight() - mStrokeWidth / 2 - mOriginalPaddingBottom
            /* bottom */
        );

        // Half the stroke difference, truncated, centers the thinner background on the arc's path.
        // For stroke 8 and background 4 the diff is 2, giving 4 / 2 + 2 = 4, the same as the arc's
        // 8 / 2.
        int progressDiff = (int) ((mStrokeWidth - mBackgroundStrokeWidth) / 2);

        mBackgroundProgressBounds = new RectF(

                mBackgroundStrokeWidth / 2 + mOriginalPaddingLeft + progressDiff,
        /* left */
                mBackgroundStrokeWidth / 2 + mOriginalPaddingTop + progressDiff,
        /* top */
                getWidth() - mBackgroundStrokeWidth / 2 - mOriginalPaddingRight - progressDiff,
        /* right */
                getHeight() - mBackgroundStrokeWidth / 2 - mOriginalPaddingBottom - progressDiff
            /* bottom */
        );

    }

    @Override
    protected void onDraw(Canvas canvas) {

        //draw the whole circle first
        canvas.drawArc(mBackgroundProgressBounds, 0, PROGRESS_MAX, false, mProgressBackgroundPaint);

        //draw the progress
        canvas.drawArc(mProgressBounds, 90, mProgressCurrent, false, mProgressPaint);

        // The text is drawn last so it sits above both rings.
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // max of measured width and height
        final int max = Math.max(getMeasuredWidth(), getMeasuredHeight());

        // height is now exactly the same as width
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
        );
    }

    /**
     * Takes a value in the same units as ctv_progressMax, not degrees; invalidate makes onDraw run
     * again with the new sweep.
     */
    public void setProgress(float progress) {
        this.mProgressCurrent = getProgressValue(progress);
        invalidate();
    }
}
