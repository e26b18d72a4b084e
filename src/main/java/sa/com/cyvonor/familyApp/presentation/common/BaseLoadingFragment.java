/*
 * Base fragment for list screens that switch between a Lottie loader, a RecyclerView and an
 * empty/error layout. onCreateView inflates getLoadingLayout() and binds the views. onViewCreated
 * wires pull-to-refresh and the retry button to onSwipeRefresh. onResume asks the presenter to
 * load whenever hasDataToShow() is false. The presenter answers through the MvpLoadingView
 * callbacks: showContent fades the loader out, and showEmptyScreen picks the empty layout or a
 * snackbar. Each of the five error callbacks calls showEmptyScreen and then opens a dialog.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpFragment;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingView;
import sa.com.cyvonor.familyApp.presentation.common.recycler.animator.SlideInFromBottomAnimator;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;
import sa.com.cyvonor.familyApp.util.DialogUtil;
import sa.com.cyvonor.familyApp.util.UiUtil;

public abstract class BaseLoadingFragment<PRESENTER extends MvpLoadingPresenter> extends MvpFragment<PRESENTER> implements MvpLoadingView {

    /**
     * Length in milliseconds of the loader's alpha fade in showContent.
     */
    private final long FADE_OUT_DURATION = 200L;

    /**
     * Field-injected; it turns an IGateError into a message, a title and a retry decision, so it
     * must be set before any error callback runs.
     */
    @Inject
    protected ApiErrorLocalizer apiErrorLocalizer;

    /**
     * Filled by the view binding from the inflated layout; each field may stay null when the
     * layout lacks its id.
     */
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected Button mRetryButton;
    protected RecyclerView mRecyclerView;
    protected View mEmptyLayout;
    protected LottieAnimationView mLottieLoadingView;
    protected TextView emptyLayoutText;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View rootView = inflater.inflate(getLoadingLayout(), container, false);

        // Binding must come before the setup calls below, which read the bound views.
        ButterKnife.bind(this, rootView);

        setupToolbar(true, getToolbarTitle());
        // mRecyclerView must be bound by now, since setupDefaultRecyclerView dereferences it
        // without a check.
        setupDefaultRecyclerView();

        return rootView;
    }

    /**
     * Gives the list a vertical LinearLayoutManager and a slide-in item animator; subclasses may
     * override this to use another arrangement.
     */
    protected void setupDefaultRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new SlideInFromBottomAnimator(getContext()));
    }

    /**
     * Title handed to setupToolbar in onCreateView; subclasses override it for their own screen.
     */
    public String getToolbarTitle() {
        return getString(R.string.dictionary_igate_family);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeColors(
                    ContextCompat.getColor(getContext(), R.color.colorPrimary),
                    ContextCompat.getColor(getContext(), R.color.action_yellow),
                    ContextCompat.getColor(getContext(), R.color.purple_warm));
            // The spinner is switched on before onSwipeRefresh and is switched off again only by
            // showContent or showEmptyScreen.
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                mSwipeRefreshLayout.setRefreshing(true);
                onSwipeRefresh();
            });
        }

        if (mRetryButton != null) {
            // Retry goes down the same reload path as pull-to-refresh but does not turn on the
            // refresh spinner.
            mRetryButton.setOnClickListener(v -> onSwipeRefresh());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads only when the subclass reports nothing to show. For example, the first resume with
        // an empty list shows the loader and calls loadMoreData, while a resume over a filled list
        // does nothing.
        if (!hasDataToShow()) {
            showLoading();
            mPresenter.loadMoreData();
        }
    }

    /**
     * Called once data has arrived: it stops the spinner, shows the list, hides the empty layout
     * and fades the loader from alpha 1 to 0 over FADE_OUT_DURATION.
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
                    // The view is set GONE only once the fade ends, so the fade stays visible;
                    // after that it no longer takes layout space.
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
            // Alpha is reset to 1 because an earlier showContent fade leaves it at 0.
            mLottieLoadingView.setAlpha(1f);
            mLottieLoadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * There are two outcomes. With nothing already shown, the list is hidden and the empty layout
     * shows the localized message, plus the retry button only when allowsRetry is true. With data
     * on screen, the list stays and a short snackbar shows the error title instead.
     */
    @Override
    public void showEmptyScreen(final IGateError iGateError) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        if (mLottieLoadingView != null)
            mLottieLoadingView.setVisibility(View.GONE);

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

    /**
     * Hides the keyboard first, then anchors a short snackbar on mRecyclerView carrying the
     * localized error title.
     */
    private void showErrorSnackbar(final IGateError iGateError) {
        UiUtil.hideKeyboard(getContext(), mRecyclerView);
        Snackbar.make(mRecyclerView, apiErrorLocalizer.getErrorTitle(iGateError), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onUserNotFound(final IGateError iGateError) {
        showEmptyScreen(iGateError);
        // The listener passed here only dismisses the dialog.
        DialogUtil.createAPIErrorDialog(getContext(), iGateError, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
    }

    @Override
    public void onSessionExpired(final IGateError iGateError) {
        showEmptyScreen(iGateError);
        // The host activity is cast to BaseActivity, so this fragment must sit inside a
        // BaseActivity or the cast throws ClassCastException.
        DialogUtil.create401ErrorDialog((BaseActivity) getActivity(),
                getString(R.string.title_session_expired),
                getString(R.string.message_session_expired));
    }

    @Override
    public void onConnectionProblem(IGateError iGateError) {
        showEmptyScreen(iGateError);
        DialogUtil.createNoInternetDialog(getContext());
    }

    @Override
    public void onUserUnauthorized(IGateError iGateError) {
        showEmptyScreen(iGateError);
        // Unlike session expiry, the dialog's title and message come from the localizer for this
        // specific error.
        DialogUtil.create401ErrorDialog((BaseActivity) getActivity(),
                apiErrorLocalizer.getErrorTitle(iGateError),
                apiErrorLocalizer.getErrorMessage(iGateError));
    }

    @Override
    public void onDatabaseError(IGateError iGateError) {
        showEmptyScreen(iGateError);
        // Database errors reuse the session-expired title, message and dialog.
        DialogUtil.create401ErrorDialog((BaseActivity) getActivity(),
                getString(R.string.title_session_expired),
                getString(R.string.message_session_expired));
    }

    /**
     * Layout inflated in onCreateView; any override must still contain the recyclerview id.
     */
    protected int getLoadingLayout() {
        return R.layout.layout_loading_list_with_appbar;
    }

    /**
     * True when the subclass already holds displayable data; it decides both whether onResume
     * loads and whether showEmptyScreen uses the empty layout or a snackbar.
     */
    protected abstract boolean hasDataToShow();

    /**
     * Called from both pull-to-refresh and the retry button; the spinner left on by
     * pull-to-refresh is cleared only by showContent or showEmptyScreen.
     */
    protected abstract void onSwipeRefresh();
}
