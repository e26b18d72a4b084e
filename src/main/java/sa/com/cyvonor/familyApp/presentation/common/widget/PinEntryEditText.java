package sa.com.cyvonor.familyApp.presentation.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextPaint;
import android.util.AttributeSet;

import sa.com.cyvonor.familyApp.R;

/**
 * An edit text drawn as one box per character of a code. Filled boxes show their digit, the box
 * to be typed next is outlined in the primary colour, and the listener is told once the last box
 * is filled.
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final int DEFAULT_CHAR_LENGTH = 4;
    private static final float BOX_SPACE_DP = 8f;
    private static final float BOX_LINE_DP = 2f;

    private int mCharLength;
    private float mBoxSpace;
    private Paint mBoxPaint;
    private TextPaint mDigitPaint;
    private OnPinEnteredListener mOnPinEnteredListener;

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence pin);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mBoxSpace = BOX_SPACE_DP * density;

        mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(BOX_LINE_DP * density);

        mDigitPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // The boxes replace the usual underline, text and cursor.
        setBackgroundResource(0);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCharLength(DEFAULT_CHAR_LENGTH);
    }

    /**
     * Sets the number of boxes and caps the input at that many characters.
     */
    public void setCharLength(int charLength) {
        mCharLength = charLength;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(charLength)});
        invalidate();
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        mOnPinEnteredListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The TextView constructor sets the text before this class has its listener, hence the
        // null check.
        if (mOnPinEnteredListener != null && mCharLength > 0 && text.length() == mCharLength) {
            mOnPinEnteredListener.onPinEntered(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCharLength <= 0) {
            return;
        }
        // A single-line, centred edit text scrolls its content; the boxes stay in the visible part.
        canvas.translate(getScrollX(), getScrollY());
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();

        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float boxWidth = (available - mBoxSpace * (mCharLength - 1)) / mCharLength;
        float inset = mBoxPaint.getStrokeWidth() / 2;

        mDigitPaint.set(getPaint());
        mDigitPaint.setColor(getCurrentTextColor());
        mDigitPaint.setTextAlign(Paint.Align.CENTER);
        float baseline = (top + bottom) / 2 - (mDigitPaint.ascent() + mDigitPaint.descent()) / 2;

        int nextColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        for (int i = 0; i < mCharLength; i++) {
            if (i < length) {
                mBoxPaint.setColor(getCurrentTextColor());
            } else if (i == length && isFocused()) {
                mBoxPaint.setColor(nextColor);
            } else {
                mBoxPaint.setColor(getCurrentHintTextColor());
            }
            canvas.drawRect(left + inset, top + inset, left + boxWidth - inset, bottom - inset, mBoxPaint);

            if (i < length) {
                canvas.drawText(text, i, i + 1, left + boxWidth / 2, baseline, mDigitPaint);
            }
            left += boxWidth + mBoxSpace;
        }
    }
}
