/*
 * Binds the six loading-screen views of a BaseLoadingActivity from a root view, on top of what
 * BaseActivity_ViewBinding binds, and clears them again in unbind.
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

public class BaseLoadingActivity_ViewBinding<T extends BaseLoadingActivity> extends BaseActivity_ViewBinding<T> {
  public BaseLoadingActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Optional lookups leave the field null when the layout lacks that id, which is why loading
    // screens null-check these views before use.
    target.mLottieLoadingView = Utils.findOptionalViewAsType(source, R.id.lottieAnimationView, "field 'mLottieLoadingView'", LottieAnimationView.class);
    // This plain lookup is optional too: a missing id yields null.
    target.mEmptyLayout = source.findViewById(R.id.view_empty_layout_root);
    target.mRetryButton = Utils.findOptionalViewAsType(source, R.id.view_empty_layout_retry, "field 'mRetryButton'", Button.class);
    target.emptyLayoutText = Utils.findOptionalViewAsType(source, R.id.view_empty_layout_text, "field 'emptyLayoutText'", TextView.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind(), so its fields can still be cleared whatever
    // the parent does with its own target reference.
    T target = this.target;
    super.unbind();

    // Nulling each field stops the target from holding on to its views after unbind.
    target.mLottieLoadingView = null;
    target.mEmptyLayout = null;
    target.mRetryButton = null;
    target.emptyLayoutText = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
