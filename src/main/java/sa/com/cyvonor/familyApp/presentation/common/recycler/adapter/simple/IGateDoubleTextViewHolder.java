/*
 * Holds one two-line list row, made of a title, a subtitle, a round icon and a toggle image. The
 * adapter fills it through these setters. The views come from
 * R.layout.viewholder_igate_doubletext_item, and ButterKnife looks them up by id in the
 * constructor. Empty text shows as a placeholder, and the icon can be given as a resource or a
 * bitmap.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.simple;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import sa.com.cyvonor.familyApp.R;

public class IGateDoubleTextViewHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.viewholder_igate_double_text_item_title)
	TextView titleTextView;
	@BindView(R.id.viewholder_igate_double_text_item_subtitle)
	TextView subtitleTextView;
	@BindView(R.id.viewholder_igate_double_text_item_toggle)
	ImageView toggle;
	@BindView(R.id.viewholder_igate_double_text_item_image)
	CircleImageView icon;

	IGateDoubleTextViewHolder(View itemView) {
		super(itemView);
		// Fills the four @BindView fields; every setter depends on this having run.
		ButterKnife.bind(this, itemView);
	}

	public static IGateDoubleTextViewHolder newInstance(ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because the RecyclerView attaches the row itself.
		View v = inflater.inflate(R.layout.viewholder_igate_doubletext_item, parent, false);
		return new IGateDoubleTextViewHolder(v);
	}

	public void setTitle(String titleText) {
		// Null or empty text shows " - " so the row never renders a blank title.
		titleTextView.setText(TextUtils.isEmpty(titleText) ? " - " : titleText);
	}

	public void setSubTitle(String subtitleText) {
		// Uses the same " - " placeholder for a missing subtitle.
		subtitleTextView.setText(TextUtils.isEmpty(subtitleText) ? " - " : subtitleText);
	}

	public void setIcon(@DrawableRes int resourceId) {
		icon.setImageResource(resourceId);
	}

	public void setIcon(Bitmap icon) {
		this.icon.setImageBitmap(icon);
	}

	public void setToggleIcon(@DrawableRes int resourceId) {
		toggle.setImageResource(resourceId);
	}

	public void setIconVisibility(boolean visible) {
		// GONE, not INVISIBLE, so the hidden icon gives up its space to the text.
		icon.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setIconBackground(Drawable drawable) {
		this.icon.setBackground(drawable);
	}

	public void setToggleVisibility(boolean visible) {
		toggle.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Resolves the color resource to a color value, then applies it with SRC_IN, which recolors
	 * the icon's pixels and keeps their alpha.
	 */
	public void setIconTint(@ColorRes int color) {
		this.icon.setColorFilter(ContextCompat.getColor(itemView.getContext(), color),
				PorterDuff.Mode.SRC_IN);
	}
}
