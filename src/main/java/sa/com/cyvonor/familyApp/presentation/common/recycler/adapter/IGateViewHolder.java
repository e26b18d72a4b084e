package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;

import sa.com.cyvonor.familyApp.util.LocaleProvider;

/**
 * Base holder that gives each bind its own container for subscriptions, so they can be cancelled
 * when the row leaves the window.
 */
public abstract class IGateViewHolder<T> extends RecyclerView.ViewHolder {

  protected LocaleProvider mLocaleProvider;

  /**
   * the disposable
   */
  protected CompositeDisposable mCompositeDisposable;

  /**
   * Constructs a new instance using the view.
   *
   * @param itemView view to be hold.
   */
  public IGateViewHolder(View itemView) {
    super(itemView);
    // getContext reads itemView, which the super constructor has already set.
    mLocaleProvider = new LocaleProvider(getContext());
  }

  protected static View inflate(int resource, ViewGroup parent) {
    return LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
  }

  /**
   * Binds the given data to the ViewHolder
   *
   * @param data the data to be bound with a view.
   * @param position position of the current view in the recycler view.
   */
  public void bind(T data, int position) {
    // Subclasses must call super.bind before adding subscriptions; until the first bind the field
    // is null.
    mCompositeDisposable = new CompositeDisposable();
  }


  protected void cancelPendingRequest() {
    if (mCompositeDisposable != null) {
      // clear leaves the container usable, so the row can add subscriptions again when it is bound
      // next.
      mCompositeDisposable.clear();
    }
  }

  protected Context getContext() {
    return itemView.getContext();
  }

  /**
   * Called when the {@link android.support.v7.widget.helper.ItemTouchHelper} first registers an
   * item as being moved or swiped.
   * Implementations should update the item view to indicate it's active state.
   */
  public void onItemSelected() {

  }


  /**
   * Called when the {@link android.support.v7.widget.helper.ItemTouchHelper} has completed the
   * animation and interaction with an item.
   * Implementations should update the item view to indicate it's inactive state.
   */
  public void onItemClear() {

  }
}
