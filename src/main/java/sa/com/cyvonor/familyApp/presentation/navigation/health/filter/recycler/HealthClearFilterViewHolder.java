/*
 * Shows the one tappable text row in the health filter list that asks for all filters to be
 * cleared. The adapter creates it through newInstance and passes in the callbacks object. The
 * constructor restyles the inflated text view once. Each bind then sets the label from the item's
 * type and sends taps to the callbacks.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.filter.recycler;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.FilterListItem;
import sa.com.cyvonor.familyApp.util.UiUtil;

public class HealthClearFilterViewHolder extends IGateViewHolder<FilterListItem> {


    @BindView(R.id.text_view) TextView textView;

    private MedicalFilterCallbacks mCallbacks;

    /**
     * Inflates the shared text view layout under parent and passes the callbacks on, so the
     * adapter never calls the private constructor itself.
     */
    public static HealthClearFilterViewHolder newInstance(ViewGroup parent, MedicalFilterCallbacks callbacks){
        return  new HealthClearFilterViewHolder(inflate(R.layout.viewholder_textview, parent), callbacks);
    }

    private HealthClearFilterViewHolder(View view, MedicalFilterCallbacks callbacks){
        super(view);
        ButterKnife.bind(this, view);
        mCallbacks = callbacks;

        // The layout params are replaced so the row wraps its text, and the end gravity below puts
        // the label on the trailing side of its row.
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        textView.setClickable(true);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // The background comes from the current context's theme through UiUtil, so a tap gives
        // visual feedback on the clickable text.
        textView.setBackgroundResource(UiUtil.getSelectableItemBackgroundResource(getContext()));
    }

    @Override
    public void bind(FilterListItem item, int position) {
        super.bind(item, position);

        // The item's type is an int used here as a string resource id; the adapter sends only the
        // label_clear_filter item to this holder.
        textView.setText(item.getType());
        // The listener is set again on every bind, but it ignores the item and always calls the
        // callbacks held since construction.
        textView.setOnClickListener((view ->  mCallbacks.onClearFiltersTapped()));
    }

    public interface MedicalFilterCallbacks {
        void onClearFiltersTapped();
    }
}
