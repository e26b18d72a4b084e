/*
 * Holds one single-line list row, made of a title, an optional icon and a toggle image. The views
 * come from R.layout.include_view_igate_simple_item_header. The fields and constructor are
 * protected so IGateSingleTextWithCountViewHolder can reuse the row and add a count badge. The
 * adapter shows or hides the icon through getImageView and uses the toggle to signal a clickable
 * row.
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

import sa.com.cyvonor.familyApp.R;

public class IGateSingleTextViewHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.include_view_igate_simple_item_title)
	protected TextView  titleTextView;
	@BindView(R.id.include_view_igate_simple_item_toggle)
	protected ImageView toggle;
	@BindView(R.id.include_view_igate_simple_item_icon)
	protected ImageView icon;

	/**
	 * Protected so that only the factory and subclasses construct it; the views are bound here.
	 */
	protected IGateSingleTextViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public static IGateSingleTextViewHolder newInstance(ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View inflatedView = inflater.inflate(R.layout.include_view_igate_simple_item_header,
				parent, false);
		return new IGateSingleTextViewHolder(inflatedView);
	}

	public void setTitle(String title) {
		// Shows " - " instead of an empty title.
		this.titleTextView.setText(TextUtils.isEmpty(title) ? " - " : title);
	}

	public void setIcon(@DrawableRes int resourceId) {
		this.icon.setImageResource(resourceId);
	}

	public void setIcon(Bitmap icon) {
		this.icon.setImageBitmap(icon);
	}

	public void setToggleIcon(@DrawableRes int resourceId) {
		toggle.setImageResource(resourceId);
	}

	public void setToggleVisible(boolean visible) {
		toggle.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setToggleClickListener(View.OnClickListener listener) {
		// The listener is attached to the toggle image only, not to the whole row.
		toggle.setOnClickListener(listener);
	}

	/**
	 * Exposes the icon so the adapter can toggle its visibility directly.
	 */
	public ImageView getImageView() {
		return icon;
	}

	public void setIconBackground(Drawable drawable) {
		this.icon.setBackground(drawable);
	}

	public void setIconTint(@ColorRes int color) {
		// Recolors the icon with SRC_IN; clearIconTint restores the original colors.
		this.icon.setColorFilter(ContextCompat.getColor(itemView.getContext(), color),
				PorterDuff.Mode.SRC_IN);
	}

	public void clearIconTint() {
		this.icon.clearColorFilter();
	}
}
