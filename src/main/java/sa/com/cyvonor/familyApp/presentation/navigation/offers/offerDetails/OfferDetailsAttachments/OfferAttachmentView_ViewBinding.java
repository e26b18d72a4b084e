/*
 * Wires OfferAttachmentView's WebView and progress bar from the inflated layout, and nulls them
 * again on unbind.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingActivity_ViewBinding;

public class OfferAttachmentView_ViewBinding<T extends OfferAttachmentView> extends BaseLoadingActivity_ViewBinding<T> {
  public OfferAttachmentView_ViewBinding(T target, View source) {
    super(target, source);

    // Optional lookups leave a field null when its id is absent from the layout instead of
    // throwing, unlike the required lookup in the list screen's binding.
    target.attachView = Utils.findOptionalViewAsType(source, R.id.offerView, "field 'attachView'", WebView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar_cyclic, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Clearing the fields drops the activity's references to the views once it is unbound.
    target.attachView = null;
    target.progressBar = null;
  }
}
