/*
 * Binds the attachment ListView from the layout and clears it on unbind. The required lookup
 * throws at bind time if the layout lacks the list, so onCreate stops there instead of later in
 * bindViews.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity_ViewBinding;

public class OfferAttachmentsActivity_ViewBinding<T extends OfferAttachmentsActivity> extends BaseActivity_ViewBinding<T> {
  public OfferAttachmentsActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.offerAttachList = Utils.findRequiredViewAsType(source, R.id.offer_attachments_list, "field 'offerAttachList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.offerAttachList = null;
  }
}
