/*
 * Reserves and paints a horizontal divider under each list row except the last. getItemOffsets
 * leaves the divider's intrinsic height of space below each such row, and onDraw paints the
 * divider into that gap, skipping the same row through isLast. The start inset is converted from
 * dp to pixels once, in the constructor.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import sa.com.cyvonor.familyApp.R;

/**
 * Draws a divider below every row but the last, inset from the start edge of the list.
 */
public class LeftPaddedItemDecorator extends RecyclerView.ItemDecoration {

    private static final int START_PADDING_DP = 16;

    private final Drawable mDivider;
    private final int mStartPadding;

    public LeftPaddedItemDecorator(Context context) {
        this(context, R.drawable.divider_light_horizontal);
    }

    public LeftPaddedItemDecorator(Context context, @DrawableRes int dividerRes) {
        this(context, dividerRes, START_PADDING_DP);
    }

    protected LeftPaddedItemDecorator(Context context, @DrawableRes int dividerRes, int startPaddingDp) {
        mDivider = ContextCompat.getDrawable(context, dividerRes);
        // Example: 16 dp at density 2.0 gives 32 px; the 0 dp that FullWidthDividerItemDecorator
        // passes gives no inset.
        mStartPadding = Math.round(startPaddingDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!isLast(view, parent, state)) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        boolean rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL;
        // The inset goes on the left edge in left-to-right layouts and on the right edge in
        // right-to-left ones, so the gap stays on the start side.
        int left = parent.getPaddingLeft() + (rtl ? 0 : mStartPadding);
        int right = parent.getWidth() - parent.getPaddingRight() - (rtl ? mStartPadding : 0);

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            // Adding the translation keeps the divider under its row while an item animation moves
            // the row.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(canvas);
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // A removed view reports NO_POSITION (-1), so it counts as last only when the item count
        // is 0.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
