/*
 * Binds the map fragment's views by resource id onto its package-visible fields, and sets each
 * back to null in unbind. Every lookup here is required, so a missing id fails during binding
 * rather than later as a null field. The map view, bottom sheet and its detail widgets all come
 * from the inflated map layout.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseFragment_ViewBinding;

public class HealthMapFragment_ViewBinding<T extends HealthMapFragment> extends BaseFragment_ViewBinding<T> {

    public HealthMapFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.mMapView = Utils.findRequiredViewAsType(source, R.id.fragment_map, "field 'mMapView'", MapView.class);

        // An untyped lookup, because the fragment only needs a plain View for visibility and to
        // pass to BottomSheetBehavior.from.
        target.mBottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet_location, "field 'mBottomSheet'");

        target.mBottomsheetOffer = Utils.findRequiredViewAsType(source, R.id.bottomsheet_show_offer, "field 'mBottomsheetOffer'", LinearLayout.class);

        target.mTvLocationTitle = Utils.findRequiredViewAsType(source, R.id.location_bottomsheet_title, "field 'mTvLocationTitle'", TextView.class);

        target.mTvLocationSubtitle = Utils.findRequiredViewAsType(source, R.id.location_bottomsheet_subtitle, "field 'mTvLocationSubtitle'", TextView.class);

        target.mIvLocationIcon = Utils.findRequiredViewAsType(source, R.id.location_bottomsheet_icon, "field 'mIvLocationIcon'", ImageView.class);

        target.mMobile = Utils.findRequiredViewAsType(source, R.id.location_bottomsheet_mobile, "field 'mMobile'", TextView.class);

        target.mPhone = Utils.findRequiredViewAsType(source, R.id.location_bottomsheet_phone, "field 'mPhone'", TextView.class);

        target.mPhoneIcon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'mPhoneIcon'", ImageView.class);

        target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_location_share_btn, "field 'mShareIcon'", ImageView.class);

        target.mDirectionIcon = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_location_dirction_btn, "field 'mDirectionIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local keeps the target reference for the nulling below, whatever super.unbind does
        // with the shared field.
        HealthMapFragment target = this.target;
        super.unbind();

        target.mMapView = null;

        target.mBottomSheet = null;

        target.mBottomsheetOffer = null;

        target.mTvLocationTitle = null;

        target.mTvLocationSubtitle = null;

        target.mIvLocationIcon = null;

        target.mMobile = null;

        target.mPhone = null;

        target.mPhoneIcon = null;

        target.mShareIcon = null;

        target.mDirectionIcon = null;
    }
}
