/*
 * Activity version of the loading-list screen, built on MvpLocationActivity. onCreate sets
 * getActivityLayout(), binds views, sets up the toolbar, and then wires the list, pull-to-refresh
 * and retry in setupDefaultRecyclerView. onResume asks the presenter to load whenever
 * hasDataToShow() is false, and the MvpLoadingView callbacks switch between the fading Lottie
 * loader, the list and the empty layout. onUserUnauthorized and onDatabaseError reset to the empty
 * state before their dialog. onUserNotFound, onSessionExpired and onConnectionProblem only open a
 * dialog.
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
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLocationActivity;
import sa.com.cyvonor.familyApp.presentation.common.recycler.animator.SlideInFromBottomAnimator;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;
import sa.com.cyvonor.familyApp.util.DialogUtil;
import sa.com.cyvonor.familyApp.util.UiUtil;

public abstract class BaseLoadingLocationActivity<PRESENTER extends MvpLoadingPresenter> extends MvpLocationActivity<PRESENTER> implements MvpLoadingView {

    /**
     * Length in milliseconds of the loader fade in showContent.
     */
    private final long FADE_OUT_DURATION = 200L;

    /**
     * Must be injected before showEmptyScreen or onUserUnauthorized runs, since both call it
     * without a null check.
     */
    @Inject
    protected ApiErrorLocalizer apiErrorLocalizer;

    /**
     * Bound by ButterKnife in onCreate; each may be null when the layout lacks its id, and every
     * use except showErrorSnackbar checks for that.
     */
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected Button mRetryButton;
    protected RecyclerView mRecyclerView;
    protected View mEmptyLayout;
    protected LottieAnimationView mLottieLoadingView;
    protected TextView emptyLayoutText;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getActivityLayout());

        // Binding must follow setContentView, because it looks views up in the activity's window,
        // which is empty until then.
        ButterKnife.bind(this);

        setupToolbar(true, getToolbarTitle());
        setupDefaultRecyclerView();
    }

    /**
     * Every view is null-checked here, so layouts without a list, a refresh layout or a retry
     * button are accepted.
     */
    protected void setupDefaultRecyclerView() {
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setItemAnimator(new SlideInFromBottomAnimator(this));
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeColors(
                    ContextCompat.getColor(this, R.color.colorPrimary),
                    ContextCompat.getColor(this, R.color.action_yellow),
                    ContextCompat.getColor(this, R.color.purple_warm));
            // Here the refresh callback runs before the spinner is switched on; showContent or
            // showEmptyScreen switches it off later.
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                onSwipeRefresh();
                mSwipeRefreshLayout.setRefreshing(true);
            });
        }

        if (mRetryButton != null) {
            // Retry goes down the same reload path as pull-to-refresh but leaves the spinner off.
            mRetryButton.setOnClickListener(v -> onSwipeRefresh());
        }
    }

    /**
     * Title handed to setupToolbar in onCreate; subclasses override it per screen.
     */
    protected String getToolbarTitle() {
        return getString(R.string.dictionary_igate_family);
    }

    @Override
    public void onResume() {
        super.onResume();

        // For example, the first resume with an empty list shows the loader and calls
        // loadMoreData, while a resume after content has loaded does nothing.
        if (!hasDataToShow()) {
            showLoading();
            mPresenter.loadMoreData();
        }
    }

    /**
     * Stops the spinner, shows the list, hides the empty layout and fades the loader from alpha 1
     * to 0 over FADE_OUT_DURATION.
     */
    @Override
    public void showContent() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        if (mRecyclerView != null)
            mRecyclerView.setVisibility(View.VISIBLE);
        if (mEmptyLayout != null)
            mEmptyLayout.setVisibility(View.GONE);
        if (mLottieLoadingView != null) {
            final ObjectAnimator animator = ObjectAnimator.ofFloat(mLottieLoadingView, View.ALPHA, 1, 0).setDuration(FADE_OUT_DURATION);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The view is set GONE only when the fade ends, so the fade stays visible
                    // until it finishes.
                    mLottieLoadingView.setVisibility(View.GONE);
                }
            });
            animator.start();
        }
    }

    @Override
    public void showLoading() {
        if (mEmptyLayout != null)
            mEmptyLayout.setVisibility(View.GONE);
        if (mLottieLoadingView != null) {
            // Resets the alpha that a finished showContent fade leaves at 0.
            mLottieLoadingView.setAlpha(1f);
            mLottieLoadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyScreen(final IGateError iGateError) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        if (mLottieLoadingView != null)
            mLottieLoadingView.setVisibility(View.GONE);

        // With nothing shown, the list is replaced by the empty layout carrying the localized
        // message, with the retry button shown only when allowsRetry holds. Otherwise the list
        // stays and a snackbar reports the error.
        if (!hasDataToShow()) {
            if (mRecyclerView != null)
                mRecyclerView.setVisibility(View.GONE);
            if (mEmptyLayout != null) {
                mEmptyLayout.setVisibility(View.VISIBLE);
                if (mRetryButton != null)
                    mRetryButton.setVisibility(apiErrorLocalizer.allowsRetry(iGateError)
                            ? View.VISIBLE
                            : View.GONE);
            }
            if (emptyLayoutText != null)
                emptyLayoutText.setText(apiErrorLocalizer.getErrorMessage(iGateError));
        } else {
            showErrorSnackbar(iGateError);
        }
    }

    private void showErrorSnackbar(final IGateError iGateError) {
        UiUtil.hideKeyboard(this, mRecyclerView);
        // The snackbar text is the error's own getMessage(), not a localizer title.
        Snackbar.make(mRecyclerView, iGateError.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onUserNotFound(final IGateError iGateError) {
        // Only a dialog whose listener dismisses it; the loader, list and spinner keep their
        // current state.
        DialogUtil.createAPIErrorDialog(this, iGateError, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
    }

    @Override
    public void onSessionExpired(final IGateError iGateError) {
        // Uses fixed session-expired texts from resources rather than anything from the error;
        // screen state is left as it is.
        DialogUtil.create401ErrorDialog(this,
                getString(R.string.title_session_expired),
                getString(R.string.message_session_expired));
    }

    @Override
    public void onConnectionProblem(IGateError iGateError) {
        // Shows only the no-internet dialog; the screen state is unchanged.
        DialogUtil.createNoInternetDialog(this);
    }

    @Override
    public void onUserUnauthorized(IGateError iGateError) {
        // Resets the screen to the empty-layout or snackbar state first, then shows a dialog with
        // the localized title and message.
        showEmptyScreen(iGateError);
        DialogUtil.create401ErrorDialog(this,
                apiErrorLocalizer.getErrorTitle(iGateError),
                apiErrorLocalizer.getErrorMessage(iGateError));
    }

    @Override
    public void onDatabaseError(IGateError iGateError) {
        showEmptyScreen(iGateError);
        // Database errors reuse the session-expired texts and dialog after resetting the screen.
        DialogUtil.create401ErrorDialog(this,
                getString(R.string.title_session_expired),
                getString(R.string.message_session_expired));
    }

    /**
     * Called by both pull-to-refresh and the retry button.
     */
    protected abstract void onSwipeRefresh();

    /**
     * Decides whether onResume loads and whether showEmptyScreen uses the empty layout or a
     * snackbar.
     */
    protected abstract boolean hasDataToShow();

    /**
     * Layout set in onCreate; overrides need the view ids used by the binding for those views to
     * be found.
     */
    protected int getActivityLayout() {
        return R.layout.layout_loading_list_with_appbar;
    }
}
