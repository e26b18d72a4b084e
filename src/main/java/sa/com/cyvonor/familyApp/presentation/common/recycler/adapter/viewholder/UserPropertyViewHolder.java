/*
 * Base holder for rows that show one user property as a circular progress gauge with a header,
 * title, subtitle and icon. The constructor binds the views and colors through ButterKnife, then
 * sets default green gauge colors, icon padding and a LocaleProvider, all before any bind. bind
 * switches between content and a spinner. Data already on the item goes to the subclass's
 * bindUserProperty, while null data shows the spinner and hands the item to the subclass's
 * fetchUserProperty. Subclasses call manageColors and showInvalidDataLayout to style the gauge.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jackandphantom.circularprogressbar.CircleProgressbar;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.util.ColorUtil;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

/**
 * T is for the type of Data Object
 */
public abstract class UserPropertyViewHolder<T> extends IGateViewHolder<IGateItem<T>> {

    protected static final int ANIMATION_DURATION = 1300;


    // views and colors are bound by UserPropertyViewHolder_ViewBinding
    protected View mContentView;

    protected ProgressBar mProgressBar;

    protected CircleProgressbar mCircleProgressView;

    protected TextView mHeaderTextView;

    protected TextView mCircleProgressTitleTextView;

    protected TextView mSubtitleTextView;

    protected ImageView mCircleProgressIconView;

    protected int colorGreen;

    protected int colorGreenBackground;

    protected int colorOrange;

    protected int colorRed;


    protected static final int LAYOUT = R.layout.viewholder_user_property;

    protected LocaleProvider mLocaleProvider;

    public UserPropertyViewHolder(View itemView) {
        super(itemView);
        // Must come before the lines below, which read the gauge, icon and color fields this call
        // fills.
        ButterKnife.bind(this, itemView);
        // set color to default values
        mCircleProgressView.setBackgroundProgressColor(colorGreenBackground);
        mCircleProgressView.setForegroundProgressColor(colorGreen);

        // apply correct padding for icon for all screen sizes
        int xsmallPadding = (int) getContext().getResources().getDimension(R.dimen.xsmall);

        mCircleProgressIconView.setPadding(xsmallPadding, xsmallPadding, xsmallPadding, xsmallPadding);
        // make a new  locale  provider
        mLocaleProvider = new LocaleProvider(getContext());

    }

    @Override
    public void bind(IGateItem<T> item, int position) {
        super.bind(item, position);
        T userProperty = item.getData();
        if (userProperty != null) {
            showContent();
            mContentView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            bindUserProperty(userProperty, position);
        } else {
            showLoading();
            // Gets the whole item rather than its null data, so the subclass has the item to work
            // with.
            fetchUserProperty(item, position);
        }
    }

    protected void showContent() {
        mContentView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    protected void showLoading() {
        mContentView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Both values are truncated to int before the lookup, so a progress of 42.9 with a max of 100
     * is colored as 42 of 100.
     */
    protected void manageColors(float progress) {
        // calculate color from the progress and the maximum progress of the view
        int color = ColorUtil.getProgressColorFromValues(getContext(), (int) progress, ((int) mCircleProgressView.getMaxProgress()), true);
        mCircleProgressTitleTextView.setTextColor(color);
        mCircleProgressView.setForegroundProgressColor(color);
    }

    protected void showInvalidDataLayout() {
        mContentView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);

        // Resetting max and progress keeps an earlier bind's gauge from lingering on a reused
        // holder.
        mCircleProgressView.setMaxProgress(100f);
        mCircleProgressView.setProgress(0f);
        mCircleProgressTitleTextView.setText(" - ");
    }

    protected abstract void bindUserProperty(T item, int position);

    protected abstract void fetchUserProperty(IGateItem<T> item, int position);

}
