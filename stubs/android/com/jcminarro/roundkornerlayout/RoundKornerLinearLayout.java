// Stand-in for RoundKornerLayout (com.jcminarro.roundkornerlayout): a plain LinearLayout. The app's
// layouts set no corner radius, so there is nothing to round.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundKornerLinearLayout extends LinearLayout {

    public RoundKornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
