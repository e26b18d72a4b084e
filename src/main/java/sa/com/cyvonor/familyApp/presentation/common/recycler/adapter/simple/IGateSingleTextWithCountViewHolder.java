/*
 * Adds a numeric badge to the single-text row using a layout that has a count view. The badge
 * background is tinted teal when the holder is built. The adapter then calls showCount with
 * setCount, or hideCount, depending on the item's count.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.simple;

import android.graphics.PorterDuff;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;

public class IGateSingleTextWithCountViewHolder extends IGateSingleTextViewHolder {

	@BindView(R.id.include_view_igate_simple_item_count)
	TextView countTextView;

	protected IGateSingleTextWithCountViewHolder(View itemView) {
		super(itemView);
		// Binds the count view. The tint below needs it, so the tint call must come after this.
		ButterKnife.bind(this, itemView);
		// Sets the default teal badge tint; setCountBackgroundTint can replace it later.
		setCountBackgroundTint(ContextCompat.getColor(itemView.getContext(), R.color.action_teal));
	}


	public static IGateSingleTextWithCountViewHolder newInstance(ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View inflatedView = inflater.inflate(
				R.layout.include_view_igate_simple_item_with_count_header,
				parent,
				false
		);
		return new IGateSingleTextWithCountViewHolder(inflatedView);
	}

	public void setCount(int count) {
		// Converts the number to text, e.g. 12 becomes "12".
		countTextView.setText(String.valueOf(count));
	}

	public void setCount(String count) {
		countTextView.setText(count);
	}

	public void setCountTextColor(@ColorInt int color) {
		countTextView.setTextColor(color);
	}

	public void setCountBackgroundTint(@ColorInt int color) {
		// The view must have a background. mutate keeps the tint from spreading to other views
		// that share the same drawable.
		countTextView.getBackground().mutate().setColorFilter(color,
				PorterDuff.Mode.SRC_IN);
	}

	public void hideCount() {
		countTextView.setVisibility(View.GONE);
	}

	public void showCount() {
		countTextView.setVisibility(View.VISIBLE);
	}


}
