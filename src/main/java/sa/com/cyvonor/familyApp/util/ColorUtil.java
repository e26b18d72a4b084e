package sa.com.cyvonor.familyApp.util;

import android.animation.ArgbEvaluator;
import android.content.Context;

import sa.com.cyvonor.familyApp.R;

/**
 * Maps progress to a green, yellow, orange, red scale.
 */
public class ColorUtil {

    /**
     * The colors are cached in static fields, so they are resolved once per process from whichever
     * Context asks first. Zero means "not loaded yet", so a resource whose value is 0 is read
     * again on every call.
     */
    private static int mColorGreen;
    private static int mColorYellow;
    private static int mColorOrange;
    private static int mColorRed;

    private static int getProgressGreen(Context context) {
        if (mColorGreen == 0) {
            mColorGreen = context.getResources().getColor(R.color.action_green);
        }
        return mColorGreen;
    }

    private static int getProgressYellow(Context context) {
        if (mColorYellow == 0) {
            mColorYellow = context.getResources().getColor(R.color.yellow_1);
        }
        return mColorYellow;
    }

    private static int getProgressOrange(Context context) {
        if (mColorOrange == 0) {
            mColorOrange = context.getResources().getColor(R.color.orange_1);
        }
        return mColorOrange;
    }

    private static int getProgressRed(Context context) {
        if (mColorRed == 0) {
            mColorRed = context.getResources().getColor(R.color.red_tomato);
        }
        return mColorRed;
    }

    private static Integer getProgressColorFromPercentage(Context context, float percent, boolean isRev){
        // isRev flips the scale so that a full value lands on the green end.
        if(isRev) percent = 1f - percent;
        ArgbEvaluator evaluator = new ArgbEvaluator();
        // Bands: up to 0.33 blends green to yellow, up to 0.66 blends yellow to orange, and
        // anything else, including negative values, blends orange to red. Each blend runs on the
        // fraction within its band, so a band ends on its end color.
        if(percent >= 0 && percent <= 0.33f)
            return (Integer) evaluator.evaluate(percent / 0.33f, getProgressGreen(context), getProgressYellow(context));
        else if(percent > 0.33f && percent <= 0.66f)
            return (Integer) evaluator.evaluate((percent - 0.33f) / 0.33f, getProgressYellow(context), getProgressOrange(context));
        return (Integer) evaluator.evaluate((percent - 0.66f) / 0.34f, getProgressOrange(context), getProgressRed(context));

    }

    public static Integer getProgressColorFromValues(Context context, int current, int total, boolean isRev) {
        float cur = current;
        float tot = total;
        float percent = cur / tot;
        // The ratio is capped at 1, so 150 of 100 counts as 1.0. With current 5 and total 0 the
        // ratio is infinite, which is also capped to 1; 0 of 0 (NaN) counts as 0.
        if(percent > 1f) percent = 1f;
        if(Float.isNaN(percent)) percent = 0f;
        return getProgressColorFromPercentage(context, percent, isRev);
    }



}
