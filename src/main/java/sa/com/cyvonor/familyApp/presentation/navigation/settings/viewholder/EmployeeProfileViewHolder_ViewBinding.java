/*
 * Connects an EmployeeProfileViewHolder to its profile layout: the constructor finds the image,
 * name, divider, ID card entry and cards container by id and assigns them to the holder's fields,
 * and unbind clears all five and drops the target.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import sa.com.cyvonor.familyApp.R;

public class EmployeeProfileViewHolder_ViewBinding<T extends EmployeeProfileViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public EmployeeProfileViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mUserImageView = Utils.findRequiredViewAsType(source, R.id.viewholder_profile_image, "field 'mUserImageView'", CircleImageView.class);
        target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_profile_username, "field 'mUserNameTextView'", TextView.class);
        // findRequiredView returns a plain View with no type check, so the divider and ID card
        // entry may be any view class; the other three lookups also check the type.
        target.mMedicalCardVerticalDivider = Utils.findRequiredView(source, R.id.viewholder_profile_medicard_vertical_divider, "field 'mMedicalCardVerticalDivider'");
        target.mIdCardView = Utils.findRequiredView(source, R.id.viewholder_profile_idcard, "field 'mIdCardView'");
        target.mEmployeeCardsView = Utils.findRequiredViewAsType(source, R.id.viewholder_profile_cards_view, "field 'mEmployeeCardsView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mUserImageView = null;
        target.mUserNameTextView = null;
        target.mMedicalCardVerticalDivider = null;
        target.mIdCardView = null;
        target.mEmployeeCardsView = null;

        this.target = null;
    }
}
