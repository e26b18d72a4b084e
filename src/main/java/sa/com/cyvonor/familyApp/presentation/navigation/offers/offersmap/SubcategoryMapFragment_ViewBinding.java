/*
 * Looks up the map fragment's views in its inflated layout, stores them in the fragment's fields
 * and clears those fields again on unbind. The constructor runs the base binding first, so the
 * loading-screen views it handles are bound before these. Each lookup is required, so a layout
 * lacking any of these ids fails at bind time instead of leaving a null field to fail later.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment_ViewBinding;

public class SubcategoryMapFragment_ViewBinding<T extends SubcategoryMapFragment> extends BaseLoadingFragment_ViewBinding<T> {
  public SubcategoryMapFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.fragment_map, "field 'mMapView'", MapView.class);
    // The bottom sheet is bound as a plain View with no type check, so any view class may sit at
    // this id.
    target.mBottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet_location, "field 'mBottomSheet'");
    target.mBottomsheetOffer = Utils.findRequiredViewAsType(source, R.id.bottomsheet_show_offer, "field 'mBottomsheetOffer'", LinearLayout.class);
    target.mTvLocationTitle = Utils.findRequiredViewAsType(source, R.id.location_bottomsheet_title, "field 'mTvLocationTitle'", TextView.class);
    target.mTvLocationSubtitle = Utils.findRequiredViewAsType(source, R.id.location_bottomsheet_subtitle, "field 'mTvLocationSubtitle'", TextView.class);
    target.mIvLocationIcon = Utils.findRequiredViewAsType(source, R.id.location_bottomsheet_icon, "field 'mIvLocationIcon'", ImageView.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.location_bottomsheet_mobile, "field 'mMobile'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.location_bottomsheet_phone, "field 'mPhone'", TextView.class);
    target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_location_share_btn, "field 'mShareIcon'", ImageView.class);
    target.mDirectionIcon = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_location_dirction_btn, "field 'mDirectionIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so it stays usable here even if the
    // base unbind drops its own reference.
    T target = this.target;

    super.unbind();

    // Nulling each view field lets the fragment's view tree be released after unbind while the
    // fragment object itself lives on.
    target.mMapView = null;
    target.mBottomSheet = null;
    target.mBottomsheetOffer = null;
    target.mTvLocationTitle = null;
    target.mTvLocationSubtitle = null;
    target.mIvLocationIcon = null;
    target.mMobile = null;
    target.mPhone = null;
    target.mShareIcon = null;
    target.mDirectionIcon = null;
  }
}
