/*
 * Shows an employee profile header in the settings list. bind reads an EmployeeProfile from the
 * item and hides or shows the ID card entry by the profile's contractor status. It then sets the
 * name and its alignment, and starts loading the profile picture by email. ID card taps go to the
 * ProfileCallbacks given at creation, and the CommonInteractor given then supplies the picture
 * stream.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.domain.network.IGateImageLoadingSingleObserver;
import sa.com.cyvonor.familyApp.model.EmployeeProfile;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsAdapter;

public class EmployeeProfileViewHolder extends IGateViewHolder<SettingsAdapter.SettingsItem> {

    /**
     * Must be non-null by the time the ID card is tapped, because the click listener calls it
     * directly.
     */
    private ProfileCallbacks mProfileCallbacks;

    public interface ProfileCallbacks {
        void onIdCardCalled();
    }

    CircleImageView mUserImageView;
    TextView mUserNameTextView;
    View mMedicalCardVerticalDivider;
    View mIdCardView;
    LinearLayout mEmployeeCardsView;

    /**
     * Source of the profile picture stream; bind asks it once per bind, keyed by the profile
     * email.
     */
    CommonInteractor commonInteractor;



    /**
     * Private, so instances come only from newInstance, which supplies the inflated view,
     * interactor and callbacks.
     */
    private EmployeeProfileViewHolder(View view, CommonInteractor commonInteractor,
                                     ProfileCallbacks callbacks) {
        super(view);
        this.commonInteractor = commonInteractor;
        mProfileCallbacks = callbacks;
        ButterKnife.bind(this, view);
    }

    public static EmployeeProfileViewHolder newInstance(ViewGroup parent,
                                                         CommonInteractor commonInteractor,
                                                         ProfileCallbacks callbacks) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_profile, parent, false);
        return new EmployeeProfileViewHolder(view, commonInteractor, callbacks);
    }

    @Override
    public void bind(SettingsAdapter.SettingsItem item, int position) {
        super.bind(item, position);

        // The item's payload must be an EmployeeProfile, or this cast throws ClassCastException.
        EmployeeProfile profile = (EmployeeProfile) item.getData();

        // Contractors and subsidiary staff get no ID card entry or divider. Other profiles show the
        // entry and its divider.
        if (profile.isContractorOrSubsidiary()) {
            mIdCardView.setVisibility(View.GONE);
            mMedicalCardVerticalDivider.setVisibility(View.GONE);
        } else {
            mIdCardView.setVisibility(View.VISIBLE);
            mMedicalCardVerticalDivider.setVisibility(View.VISIBLE);
        }

        // Arabic locales right-align the name; other locales keep whatever gravity the view
        // already has.
        if (mLocaleProvider.isArabic()) {
            mUserNameTextView.setGravity(Gravity.RIGHT);
        }

        mUserNameTextView.setText(profile.getName());
        profile.getJob();

        mIdCardView.setOnClickListener(v -> mProfileCallbacks.onIdCardCalled());

        if (mLocaleProvider.isArabic()) {
            mUserNameTextView.setGravity(Gravity.RIGHT);
        }

        // The observer is given the base holder's mCompositeDisposable and mUserImageView; a new
        // subscription starts on every bind.
        commonInteractor.getProfilePicture(profile.getEmail()).subscribe(new IGateImageLoadingSingleObserver(mCompositeDisposable, mUserImageView));
    }
}
