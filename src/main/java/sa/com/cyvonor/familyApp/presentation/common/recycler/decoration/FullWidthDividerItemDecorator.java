package sa.com.cyvonor.familyApp.presentation.common.recycler.decoration;

import android.content.Context;

import sa.com.cyvonor.familyApp.R;

/**
 * Draws a divider below every row but the last, across the whole width of the list.
 */
public class FullWidthDividerItemDecorator extends LeftPaddedItemDecorator {

    public FullWidthDividerItemDecorator(Context context) {
        super(context, R.drawable.divider_light_horizontal, 0);
    }
}
