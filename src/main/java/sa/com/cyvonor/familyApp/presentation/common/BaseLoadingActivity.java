/*
 * Base for list screens that load data through a presenter. onCreate inflates the layout, binds
 * views, sets the toolbar and configures the list. onResume shows the loading animation and asks
 * the presenter for data whenever the subclass reports nothing to show. The presenter then drives
 * the screen through the MvpLoadingView callbacks, switching between content, loading and empty or
 * error states. Every view is null-checked, so layouts may omit any of them. An error replaces the
 * list with the empty layout only when nothing is shown yet; otherwise it appears as a snackbar
 * over the existing list.
 */
package sa.com.cyvonor.familyApp.presentation.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpActivity;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.presentation.common.recycler.animator.SlideInFromBottomAnimator;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;
import sa.com.cyvonor.familyApp.util.DialogUtil;
import sa.com.cyvonor.familyApp.util.UiUtil;

/**
 * Provide base support for all activities having lists.
 */
public abstract class BaseLoadingActivity<PRESENTER extends MvpLoadingPresenter> extends MvpActivity<PRESENTER> implements
    MvpLoadingView {

    /**
     * Fade-out length in milliseconds for the loading animation in showContent.
     */
    private final long FADE_OUT_DURATION = 200;

    protected View mEmptyLayout;
    protected RecyclerView mRecyclerView;
    protected LottieAnimationView mLottieLoadingView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected TextView emptyLayoutText;
    protected Button mRetryButton;

    /**
     * Maps errors to titles, messages and whether retry is offered; it must be injected before any
     * error callback runs.
     */
    @Inject
    protected ApiErrorLocalizer apiErrorLocalizer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView because it looks up views in the inflated
        // layout; setupToolbar then uses the bound toolbar.
        setContentView(getActivityLayout());
        ButterKnife.bind(this);
        setupToolbar(true, getToolbarTitle());
        setupDefaultRecyclerView();
    }

    /**
     * Subclasses override this to change the title; the default is a fixed string resource.
     */
    protected String getToolbarTitle() {
        return getString(R.string.dictionary_igate_family);
    }

    protected void setupDefaultRecyclerView() {
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setItemAnimator(new SlideInFromBottomAnimator(this));
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeColors
                (ContextCompat.getColor(this, R.color.colorPrimary),
                    ContextCompat.getColor(this, R.color.action_yellow),
                    ContextCompat.getColor(this, R.color.purple_warm));
            // A pull triggers the subclass refresh and keeps the spinner on until showContent or
            // showEmptyScreen turns it off.
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                onSwipeRefresh();
                mSwipeRefreshLayout.setRefreshing(true);
            });
        }

        if (mRetryButton != null) {
            // Retry takes the same refresh path as pulling down the list.
            mRetryButton.setOnClickListener(view -> onSwipeRefresh());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads only while the subclass has nothing to display, so
        // existing data is not fetched again on every resume.
        if (!hasDataToShow()) {
            showLoading();
            mPresenter.loadMoreData();
        }
    }

    @Override
    public void showContent() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);

        if (mRecyclerView != null)
            mRecyclerView.setVisibility(View.VISIBLE);

        if (mEmptyLayout != null)
            mEmptyLayout.setVisibility(View.GONE);

        if (mLottieLoadingView != null) {
            // Fades the loader from alpha 1 to 0 over 200 ms and hides it at the end; showLoading
            // resets alpha to 1, so a later load is visible again.
            final ObjectAnimator alpha = ObjectAnimator.ofFloat(mLottieLoadingView, View.ALPHA, 1f, 0f).
                setDuration(FADE_OUT_DURATION);
            alpha.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mLottieLoadingView.setVisibility(View.GONE);
                }
            });
            alpha.start();
        }
    }

    @Override
    public void showLoading() {
        if (mEmptyLayout != null)
            mEmptyLayout.setVisibility(View.GONE);

        if (mLottieLoadingView != null) {
            mLottieLoadingView.setAlpha(1f);
            mLottieLoadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyScreen(IGateError error) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);

        if (mLottieLoadingView != null)
            mLottieLoadingView.setVisibility(View.GONE);

        // When data is already shown, the list stays and only a snackbar reports the error; for
        // example, a failed refresh keeps the old rows.
        if (!hasDataToShow()) {
            if (mRecyclerView != null)
                mRecyclerView.setVisibility(View.GONE);

            if (mEmptyLayout != null) {
                mEmptyLayout.setVisibility(View.VISIBLE);
                // Retry is offered only for errors the localizer marks as retryable.
                if (mRetryButton != null)
                    mRetryButton.setVisibility(apiErrorLocalizer.allowsRetry(error) ? View.VISIBLE : View.GONE);
            }

            if (emptyLayoutText != null)
                emptyLayoutText.setText(apiErrorLocalizer.getErrorMessage(error));

        } else {
            showErrorSnackbar(error);
        }
    }

    private void showErrorSnackbar(IGateError error) {
        UiUtil.hideKeyboard(this, mRecyclerView);
        // Only the error title is shown, not the full message used in the empty layout.
        Snackbar.make(mRecyclerView, apiErrorLocalizer.getErrorTitle(error), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onSessionExpired(IGateError error) {
        // Session expiry shows a dialog with fixed strings and leaves the screen state unchanged.
        DialogUtil.create401ErrorDialog(this,
            getString(R.string.title_session_expired),
            getString(R.string.message_session_expired));
    }

    @Override
    public void onUserNotFound(IGateError error) {
        showEmptyScreen(error);
        DialogUtil.createAPIErrorDialog(this, error,
            (dialog, which) -> dialog.dismiss());
    }

    @Override
    public void onConnectionProblem(IGateError error) {
        showEmptyScreen(error);
        DialogUtil.createNoInternetDialog(this);
    }

    @Override
    public void onUserUnauthorized(IGateError error) {
        showEmptyScreen(error);
        DialogUtil.create401ErrorDialog(this, apiErrorLocalizer.getErrorTitle(error), apiErrorLocalizer.getErrorMessage(error));
    }

    @Override
    public void onDatabaseError(IGateError error) {
        showEmptyScreen(error);
        // A database error shows the same session-expired dialog as onSessionExpired, after
        // switching to the empty or snackbar state.
        DialogUtil.create401ErrorDialog(this,
            getString(R.string.title_session_expired),
            getString(R.string.message_session_expired));
    }

    protected int getActivityLayout() {
        return R.layout.layout_loading_list_with_appbar;
    }

    /**
     * Decides whether onResume loads and whether an error shows the empty layout or a snackbar.
     */
    protected abstract boolean hasDataToShow();

    /**
     * Called by both pull-to-refresh and the retry button.
     */
    protected abstract void onSwipeRefresh();
}
