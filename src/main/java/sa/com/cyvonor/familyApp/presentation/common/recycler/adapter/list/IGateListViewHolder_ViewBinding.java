/*
 * Looks up the card, nested recycler, progress bar and title views by id in the row view and
 * assigns them to the holder. All four lookups are optional, so a missing id leaves a null field.
 * The holder checks for null on the title and progress bar, but it uses the recycler right away.
 * unbind nulls the four fields and the target, and throws IllegalStateException if called again.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.list;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class IGateListViewHolder_ViewBinding<T extends IGateListViewHolder> implements Unbinder {
  protected T target;

  public IGateListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCardView = Utils.findOptionalViewAsType(source, R.id.viewholder_card_list_root, "field 'mCardView'", CardView.class);
    target.mRecycler = Utils.findOptionalViewAsType(source, R.id.viewholder_card_list_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mProgressBar = Utils.findOptionalViewAsType(source, R.id.view_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mCardTitle = Utils.findOptionalViewAsType(source, R.id.viewholder_card_list_title, "field 'mCardTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCardView = null;
    target.mRecycler = null;
    target.mProgressBar = null;
    target.mCardTitle = null;

    this.target = null;
  }
}
