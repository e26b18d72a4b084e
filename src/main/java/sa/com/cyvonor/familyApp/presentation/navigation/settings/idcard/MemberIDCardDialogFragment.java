/*
 * Shows a member's ID card front in a transparent dialog and lets it be exported as a PNG through
 * the system share sheet. The profile comes from the arguments or, when absent, from
 * commonInteractor.getMyProfile. bindViews runs on each resume and, once a profile exists,
 * installs a one-page adapter whose page is an IDCardFrontFragment built without a card. The
 * export button renders that page's cardLayout into a bitmap, writes it to the cache directory,
 * and shares it by FileProvider URI after a storage permission check. compositeDisposable is
 * rebuilt in onResume and cleared in onPause, so a pending profile fetch is dropped while paused.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.domain.analytics.AnalyticsHelper;
import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.model.EmployeeProfile;
import sa.com.cyvonor.familyApp.model.EmployeeProfileResponse;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.presentation.common.viewpager.CardFlipPageTransformer;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;
import sa.com.cyvonor.familyApp.util.DialogUtil;

public class MemberIDCardDialogFragment extends DialogFragment {

    /**
     * Passed to requestPermissions and returned with the user's answer to the activity's
     * permission callback.
     */
    protected static final int REQUEST_STORAGE = 10001;

    /**
     * Key for the optional profile; newInstance stores a value under it only for a non-null
     * profile.
     */
    private static String EXTRA_EMPLOYEE_PROFILE = IDCardDialogFragment.class.getSimpleName() + ";EXTRA_PROFILE";

    @BindView(R.id.view_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.dialog_idcard_viewpager)
    ViewPager viewPager;

    @BindView(R.id.dialog_idcard_barcode)
    View showBarcodeView;

    @BindView(R.id.dialog_idcard_export)
    ImageView mExportButton;

    @Inject
    CommonInteractor commonInteractor;
    private CompositeDisposable compositeDisposable;

    /**
     * The page fragment last made or restored by the adapter; it is null until the pager has
     * created its page, and the export click does nothing while it is null.
     */
    private IDCardFrontFragment mIdCardFrontFragment;

    /**
     * The profile passed in, or else assigned after a successful fetch. While it is null,
     * bindViews fetches the profile first.
     */
    private EmployeeProfile profile;

    /**
     * Arguments are set even when profile is null, so getArguments is non-null when onCreateView
     * reads from it.
     */
    public static MemberIDCardDialogFragment newInstance(EmployeeProfile profile) {

        MemberIDCardDialogFragment fragment = new MemberIDCardDialogFragment();
        Bundle args = new Bundle();
        if (profile != null) {
            args.putParcelable(EXTRA_EMPLOYEE_PROFILE, profile);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection precedes super.onAttach, so commonInteractor is set before onCreateView or
        // onResume can use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_idcard, container, false);

        ButterKnife.bind(this, view);
        // The member whose card is shown; without one, bindViews fetches the signed-in user's own.
        profile = getArguments().getParcelable(EXTRA_EMPLOYEE_PROFILE);

        // Logged each time the view is created, so a recreated dialog logs another page view.
        AnalyticsHelper.logPageView(IDCardDialogFragment.class);

        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The barcode control is set to GONE here, and nothing in this class makes it visible
        // again.
        showBarcodeView.setVisibility(View.GONE);

        mExportButton.setOnClickListener(view1 -> {
            // This guards a click that arrives before the pager has made its page, when there is
            // no cardLayout to capture.
            if (mIdCardFrontFragment != null) {
                shareIdCardWithOtherApps();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // fetchEmployeeProfile subscribes into this container, so it must be created before
        // bindViews runs.
        compositeDisposable = new CompositeDisposable();
        // Runs on every resume; with a profile already known, it installs a new adapter instead of
        // fetching again.
        bindViews();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // clear() drops an in-flight profile request but keeps the container usable.
            compositeDisposable.clear();
        }
    }

    private void bindViews() {
        // The progress bar is only ever hidden, including while a fetch is running.
        progressBar.setVisibility(View.GONE);

        if (profile == null) {
            // The success callback calls bindViews again, which then finds a profile and takes the
            // adapter path.
            fetchEmployeeProfile();

            return;
        }

        // getItem records the created front fragment so export can read its cardLayout;
        // instantiateItem also records a page restored after recreation, which skips getItem.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                mIdCardFrontFragment = (IDCardFrontFragment) super.instantiateItem(container, position);
                return mIdCardFrontFragment;
            }

            @Override
            public Fragment getItem(int position) {
                // A null card makes the front page show the profile's relative data and hide the
                // job line.
                mIdCardFrontFragment = IDCardFrontFragment.newInstance(null, profile);
                return mIdCardFrontFragment;
            }

            @Override
            public int getCount() {
                // A single page, so position is never used to choose a fragment.
                return 1;
            }
        };

        viewPager.setAdapter(adapter);
        // false keeps the pages' normal drawing order while the transformer is applied.
        viewPager.setPageTransformer(false, new CardFlipPageTransformer());
    }

    private void fetchEmployeeProfile() {
        commonInteractor.getMyProfile()
            .subscribe(new IGateErrorHandlingSingleObserver<EmployeeProfileResponse>(compositeDisposable) {

                @Override
                protected void onAPIError(IGateError error) {
                    // On error the user sees an error dialog whose button closes both that dialog
                    // and this one, so the dialog does not stay open without a profile.
                    DialogUtil.createAPIErrorDialog(MemberIDCardDialogFragment.this.getContext(), error, (dialog, i) -> {
                        dialog.dismiss();

                        MemberIDCardDialogFragment.this.dismiss();
                    });
                }

                @Override
                protected void onNextSuccess(EmployeeProfileResponse employeeProfileResponse) {
                    // An empty body or a missing profile is handled as an API error, which ends in
                    // the same dialog and dismissal.
                    if (employeeProfileResponse == null || employeeProfileResponse.getEmployeeProfile() == null) {
                        onAPIError(IGateError.Companion.emptyResponse());

                        return;
                    }

                    // Stored before bindViews, so the null check there passes; later resumes reuse
                    // this profile without fetching.
                    profile = employeeProfileResponse.getEmployeeProfile();

                    bindViews();
                }
            });
    }


    /**
     * Relies on mIdCardFrontFragment being set; the click handler checks that before calling.
     */
    public void shareIdCardWithOtherApps() {

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The card is drawn at its current laid-out size; if it has not been laid out, a width
            // or height of zero makes createBitmap throw IllegalArgumentException.
            File bitmapFile = saveBitmap(convertViewToBitmap(mIdCardFrontFragment.cardLayout), "IDCard_front.png");
            // saveBitmap returns null when writing failed, so nothing is shared then.
            if (bitmapFile != null && bitmapFile.exists()) {
                ArrayList<Uri> uris = new ArrayList<>();

                // The authority must match a FileProvider declared for the app, with a path
                // covering the IGate cache folder; otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri frontCardUri = FileProvider.getUriForFile(getContext(), getContext().getString(R.string.file_provider_authority), bitmapFile);
                uris.add(frontCardUri);

                shareItViaIntent(uris);
            }
        } else {
            // Without the permission, this branch only asks for it; nothing here retries, so the
            // user taps export again after granting.
            ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_STORAGE);
        }


    }

    private Bitmap convertViewToBitmap(RoundKornerLinearLayout view) {
        // ARGB_8888 takes four bytes per pixel, so a 500 x 800 px card needs 500 * 800 * 4 =
        // 1,600,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the view and its children onto the bitmap, starting from the view's own top-left
        // corner.
        view.draw(canvas);
        return bitmap;
    }

    private File saveBitmap(Bitmap bitmap, String name) {
        // Writes to the IGate folder in the app's private cache, shared through the FileProvider.
        // A file with the same name is overwritten.
        File imagePath = new File(getContext().getCacheDir(), "IGate");

        if (!imagePath.exists()) {
            // If the folder cannot be made, opening the stream below throws and the method returns
            // null.
            imagePath.mkdirs();
        }

        File bitmapFile = new File(imagePath, name);

        try {
            FileOutputStream out = new FileOutputStream(bitmapFile);
            // PNG is lossless, so the quality value 90 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            // Any failure while opening or writing the file gives null, which the caller treats as
            // nothing to share.
            e.printStackTrace();
            return null;
        }

        return bitmapFile;
    }

    private void shareItViaIntent(ArrayList<Uri> uris) {
        Intent intentShareFile = new Intent();
        // SEND_MULTIPLE expects EXTRA_STREAM as an ArrayList of URIs, which here holds a single
        // entry.
        intentShareFile.setAction(Intent.ACTION_SEND_MULTIPLE);

        intentShareFile.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

        intentShareFile.setType("image/png");
        // Lets the receiving app read the FileProvider URI without holding any storage permission
        // itself.
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // createChooser shows the share sheet titled with the dictionary_share_via string every
        // time, even when a default app is set.
        startActivity(Intent.createChooser(intentShareFile, getString(R.string.dictionary_share_via)));
    }

}
