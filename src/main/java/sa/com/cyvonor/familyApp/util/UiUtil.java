package sa.com.cyvonor.familyApp.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.InputMethodManager;

public class UiUtil {

    /**
     * Hides the soft keyboard shown for the window the view is attached to. A null context does
     * nothing, which happens when a fragment is already detached.
     */
    public static void hideKeyboard(Context context, View view) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * A circular reveal or hide around (centerX, centerY). The view is made visible when the
     * animation starts and, when it shrinks to a radius of 0, invisible when it ends, so callers
     * only have to start it.
     */
    public static Animator circularRevealAnimator(final View view, int centerX, int centerY,
                                                  float startRadius, final float endRadius) {
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (endRadius == 0) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });
        return animator;
    }

    /**
     * The theme's selectableItemBackground drawable, the standard ripple or pressed state.
     */
    public static int getSelectableItemBackgroundResource(Context context) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        return outValue.resourceId;
    }
}
