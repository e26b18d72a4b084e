package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;

/**
 * Responsible to hold a text view
 */
public class IGateTextViewHolder extends IGateViewHolder<String> {

  TextView mTextView;


  /**
   * Constructs an IGateTextViewHolder
   *
   * @param view the view to be displayed.
   */
  public IGateTextViewHolder(View view) {
    super(view);
    // Runs after super, because ButterKnife binds against the view passed in.
    ButterKnife.bind(this, view);
  }

  /**
   * Creates a new View Holder and attaches it to the given parent.
   * @param parent the parent that the view will be attached to
   * @return a new view holder with a text view in it.
   */
  public static IGateTextViewHolder newInstance(ViewGroup parent) {
    return new IGateTextViewHolder(inflate(R.layout.viewholder_textview, parent));
  }

  /**
   * Binds the text to the view.
   * @param data the text to be shown
   * @param position position of the current view in the recycler view
   */
  @Override
  public void bind(String data, int position) {
    // The call to super gives this row a new disposable container before it is filled.
    super.bind(data, position);
    mTextView.setText(data);
  }
}
