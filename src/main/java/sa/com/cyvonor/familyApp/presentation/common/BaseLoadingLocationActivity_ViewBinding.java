/*
 * Binds the loading animation, empty-state layout, retry button, empty text, list and
 * swipe-refresh views of a BaseLoadingLocationActivity on top of the BaseActivity bindings, and
 * clears them again on unbind. Every lookup except the empty layout uses Butterknife's
 * findOptionalViewAsType, so a layout without that id leaves the field null instead of throwing.
 * The empty layout uses plain findViewById, which likewise yields null when the id is absent.
 */
package sa.com.cyvonor.familyApp.presentation.common;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.cyvonor.familyApp.R;

public class BaseLoadingLocationActivity_ViewBinding<T extends BaseLoadingLocationActivity> extends BaseActivity_ViewBinding<T> {
    public BaseLoadingLocationActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mLottieLoadingView = Utils.findOptionalViewAsType(source, R.id.lottieAnimationView, "field 'mLottieLoadingView'", LottieAnimationView.class);
        target.mEmptyLayout = source.findViewById(R.id.view_empty_layout_root);
        target.mRetryButton = Utils.findOptionalViewAsType(source, R.id.view_empty_layout_retry, "field 'mRetryButton'", Button.class);
        target.emptyLayoutText = Utils.findOptionalViewAsType(source, R.id.view_empty_layout_text, "field 'emptyLayoutText'", TextView.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first because the base unbind clears this.target.
        T target = this.target;
        super.unbind();

        // Nulling the fields drops the references to the unbound views, since the activity object
        // may outlive its layout.
        target.mLottieLoadingView = null;
        target.mEmptyLayout = null;
        target.mRetryButton = null;
        target.emptyLayoutText = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
