/*
 * Shows the profile and settings list. When the presenter delivers a profile, the fragment fills
 * SettingsAdapter with rows whose Commands point at its own private actions: logout, language,
 * password, feedback and family members. Employees and family members get different row sets, and
 * a failed fetch gets a short list with only language, version and logout. Dialogs collect
 * password and feedback text and hand it to the presenter, whose View callbacks then show toasts
 * or alerts. The fetched profile is kept in a field so the ID card callback from the profile row
 * can pick the matching dialog.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.EmployeeProfile;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment;
import sa.com.cyvonor.familyApp.presentation.landing.LandingActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.dialog.ChangePasswordDialog;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.dialog.FeedbackDialog;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.IDCardDialogFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard.MemberIDCardDialogFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.members.MemberActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder.EmployeeProfileViewHolder;
import sa.com.cyvonor.familyApp.util.DialogUtil;
import sa.com.cyvonor.familyApp.util.LocaleUtil;

public class SettingsFragment extends BaseLoadingFragment<SettingsContract.Presenter> implements SettingsContract.View, EmployeeProfileViewHolder.ProfileCallbacks {

    /**
     * Created in setupRecyclerView during onCreateView; every other method that touches it assumes
     * that has already run.
     */
    SettingsAdapter mSettingsAdapter;

    /**
     * Set in onProfileFetched before any profile row is appended, and the profile row is the only
     * holder built with this fragment as its ProfileCallbacks.
     */
    private EmployeeProfile employeeProfile;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding must come before setupRecyclerView, which uses the bound mRecyclerView field.
        ButterKnife.bind(this, view);

        setupToolbar(false, getString(R.string.dictionary_profile));
        setupRecyclerView();

        return view;
    }

    @Override
    protected void onSwipeRefresh() {
        // The profile callbacks append rows and never replace them, so the list is emptied first;
        // without this, a refresh would add a second copy of every row.
        mSettingsAdapter.clearItems();
        // reload leads to getMyProfile, which answers with onProfileFetched or
        // onProfileFetchedError to refill the list.
        mPresenter.reload();
    }

    @Override
    protected boolean hasDataToShow() {
        // True once any row has been appended, including the short list shown after a failed
        // fetch.
        return mSettingsAdapter.getItemCount() > 0;
    }

    private void setupRecyclerView() {
        // mPresenter must already be injected here because the adapter keeps its CommonInteractor;
        // passing this registers the fragment as ProfileCallbacks for the profile row.
        mSettingsAdapter = new SettingsAdapter(mPresenter.getInteractor(),this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mSettingsAdapter);
    }

    /**
     * Settings Actions
     */
    private void logUserOut() {
        ((NavigationActivity) getActivity()).logUserOut();
    }

    private void changeLanguage() {
        // The locale is updated first, and only then is the user sent back to LandingActivity.
        LocaleUtil.updateLocale(getContext());
        LandingActivity.goBackToLandingActivity(getContext());
    }

    private void changePassword() {
        ChangePasswordDialog dialog = new ChangePasswordDialog(getContext(), new ChangePasswordDialog.ChangePasswordDialogListener() {

            @Override
            public void onOK(final String oldPassword,final String newPassword,final String confirmPassword) {
                // Only the new/confirm match is checked here; the emptiness check happens in the
                // presenter's postChangePassword.
                if (newPassword.equals(confirmPassword)) {
                    mPresenter.postChangePassword(oldPassword,newPassword);
                } else {
                    onPasswordNotMatch();
                }

            }

            @Override
            public void onCancel() {
            }
        }
        );
        dialog.show();
    }

    public void onPasswordNotMatch() {
        showToast(getString(R.string.error_password_not_match));
    }

    private void postFeedback() {
        FeedbackDialog dialog = new FeedbackDialog(getContext(), new FeedbackDialog.FeedbackDialogListener() {

                    @Override
                    public void onOK(String feedback) {
                        // Emptiness and length rules are applied by the presenter, which answers
                        // with onEmptyInput, onShortInput or, after a successful send,
                        // entryFeedbackSubmissionSuccess.
                        mPresenter.postFeedback(feedback);
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );
        dialog.show();
    }

    @Override
    public void entrySubmissionSuccess() {
        // Called by the presenter only after the change-password request succeeds; the alert has
        // an empty title.
        DialogUtil.createAlertDialog(getContext(),"", getString(R.string.dictionary_success_change_password));
    }

    @Override
    public void entryFeedbackSubmissionSuccess() {
        DialogUtil.createAlertDialog(getContext(),"", getString(R.string.dictionary_success_send_feedback));
    }

    @Override
    public void onEmptyInput() {
        showToast(getString(R.string.error_empty_content));
    }

    @Override
    public void onShortInput() {
        showToast(getString(R.string.error_short_content));
    }

    /**
     * Update recycler view according to employee profile
     */
    @Override
    public void onProfileFetched(EmployeeProfile employeeProfile) {
        // Kept for onIdCardCalled. Rows are appended to whatever the adapter holds, which is empty
        // on first load and after onSwipeRefresh clears it.
        this.employeeProfile = employeeProfile;
        // isFamilyMember chooses between two lists. The employee list has 11 rows and includes a
        // family-members entry; the family-member list has 10 rows and includes change password in
        // its place.
        if(!this.employeeProfile.isFamilyMember()) {
            showSettingsItemsForEmployee();
        } else {
            showSettingsItemsForFamilyMember();
        }
    }

    private void showSettingsItemsForEmployee() {
        // Profile, header, contact and version rows get a null command because they have no
        // action. The mobile and email rows use the four-argument constructor to add an icon.
        mSettingsAdapter.appendItems(
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_PROFILE, employeeProfile, null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_HEADER,R.string.dictionary_personal_information ,null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_DOUBLE_ITEM, new Pair(R.string.label_mobile_number, employeeProfile.getContactInfo().getMobile()), R.drawable.ic_mobility, null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_DOUBLE_ITEM, new Pair(R.string.dictionary_email, employeeProfile.getEmail()), R.drawable.ic_email, null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_HEADER,R.string.label_dependents ,null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_SINGLE_TEXT_ITEM, R.string.label_family_members,this::showFamilyMembers),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_HEADER,R.string.label_settings,null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_ITEM, R.string.label_send_feedback,this::postFeedback),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_LANGUAGE, R.string.label_other_language,this::changeLanguage),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_VERSION, R.string.formatter_version,null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_ITEM, R.string.label_logout,this::logUserOut));
    }

    private void showSettingsItemsForFamilyMember() {
        mSettingsAdapter.appendItems(
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_PROFILE, employeeProfile, null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_HEADER,R.string.dictionary_personal_information ,null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_DOUBLE_ITEM, new Pair(R.string.label_mobile_number, employeeProfile.getContactInfo().getMobile()), R.drawable.ic_mobility, null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_DOUBLE_ITEM, new Pair(R.string.dictionary_email, employeeProfile.getEmail()), R.drawable.ic_email, null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_HEADER,R.string.label_settings,null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_ITEM, R.string.label_send_feedback,this::postFeedback),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_ITEM, R.string.dictionary_change_password,this::changePassword),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_LANGUAGE, R.string.label_other_language,this::changeLanguage),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_VERSION, R.string.formatter_version,null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_ITEM, R.string.label_logout,this::logUserOut));
    }

    @Override
    public void onProfileFetchedError() {
        // With no profile, the profile and contact rows have nothing to show, so only the settings
        // header, language, version and logout are appended.
        mSettingsAdapter.appendItems(
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_HEADER, R.string.label_settings,null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_LANGUAGE, R.string.label_other_language,this::changeLanguage),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_VERSION, R.string.formatter_version,null),
                new SettingsAdapter.SettingsItem(SettingsAdapter.SettingsItem.TYPE_TEXT_ITEM, R.string.label_logout,this::logUserOut));

    }

    private void showFamilyMembers() {
        // Reached only from the family-members row, which appears only in the employee list.
        startActivity(MemberActivity.newIntent(getContext()));
    }

    @Override
    public void onIdCardCalled() {
        // Uses the same split as onProfileFetched: employees get IDCardDialogFragment and family
        // members get MemberIDCardDialogFragment. Both are shown in the child fragment manager
        // with no tag.
        if(!employeeProfile.isFamilyMember()) {
            IDCardDialogFragment.newInstance(employeeProfile).show(getChildFragmentManager(), null);
        } else {
            MemberIDCardDialogFragment.newInstance(employeeProfile).show(getChildFragmentManager(), null);
        }
    }

    @Override
    public void startLoading() {
    }

    @Override
    public void stopLoading() {
    }
}
