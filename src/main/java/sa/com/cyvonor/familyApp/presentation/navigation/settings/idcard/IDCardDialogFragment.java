/*
 * Shows an employee ID card as a two-page pager, front and back, that flips between sides, and can
 * export both sides as PNG images through the share sheet. The profile comes from the fragment
 * arguments. On each resume a fresh disposable container is created and bindViews loads whatever
 * is missing: first the card, then the signed-in profile if none was passed. Each successful load
 * calls bindViews again until both are set. Subscriptions are cleared on pause. Any load error or
 * empty response shows an error dialog whose button closes both that dialog and this fragment.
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
import sa.com.cyvonor.familyApp.model.IDCard;
import sa.com.cyvonor.familyApp.model.IDCardResponse;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.presentation.common.viewpager.CardFlipPageTransformer;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;
import sa.com.cyvonor.familyApp.util.DialogUtil;

public class IDCardDialogFragment extends DialogFragment {

    /**
     * The argument key is built from the class name so it cannot clash with other extras in the
     * bundle.
     */
    private static String EXTRA_EMPLOYEE_PROFILE =
            IDCardDialogFragment.class.getSimpleName() + ";EXTRA_PROFILE";
    /**
     * Request code sent with the storage permission request in shareIdCardWithOtherApps.
     */
    protected static final int REQUEST_STORAGE = 10001;


    /**
     * Supplies the card and profile requests; it is set by injection in onAttach.
     */
    @Inject
    CommonInteractor commonInteractor;

    /**
     * Page fragments recorded by the pager adapter; export reads their card layouts and runs only
     * when both are set.
     */
    private IDCardFrontFragment mIdCardFrontFragment;
    private IdCardBackFragment mIdCardBackFragment;

    @BindView(R.id.view_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.dialog_idcard_viewpager)
    ViewPager viewPager;
    @BindView(R.id.dialog_idcard_barcode)
    View showBarcodeView;
    @BindView(R.id.dialog_idcard_export)
    ImageView mExportButton;

    /**
     * Recreated in onResume and cleared in onPause, so requests started while the fragment is
     * visible are dropped once it pauses.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Loaded results that persist across pause and resume, so a later resume rebuilds the pager
     * without fetching them again.
     */
    private IDCard idCard;
    private EmployeeProfile profile;

    /**
     * A null profile leaves the key unset, so onCreateView reads null and the signed-in user's
     * profile is fetched instead.
     */
    public static IDCardDialogFragment newInstance(EmployeeProfile profile) {
        IDCardDialogFragment fragment = new IDCardDialogFragment();
        Bundle bundle = new Bundle();

        if (profile != null)
            bundle.putParcelable(EXTRA_EMPLOYEE_PROFILE, profile);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so commonInteractor is already set when later
        // lifecycle steps use it.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_idcard,
                container,
                false);
        ButterKnife.bind(this, view);
        // The profile whose card is shown; without one, bindViews fetches the signed-in user's own.
        profile = getArguments().getParcelable(EXTRA_EMPLOYEE_PROFILE);

        AnalyticsHelper.logPageView(IDCardDialogFragment.class);

        // A transparent window background lets the layout's rounded card show without the default
        // dialog frame behind it.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        // Each tap opens a new QR code bottom sheet in the child fragment manager.
        showBarcodeView.setOnClickListener((view1) -> {
            QRCodeBottomSheet fragment = new QRCodeBottomSheet();
            fragment.show(getChildFragmentManager(), null);
        });

        // Taps are ignored until the pager has created both page fragments.
        mExportButton.setOnClickListener((view1) -> {
            if (mIdCardFrontFragment != null && mIdCardBackFragment != null) {
                shareIdCardWithOtherApps();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new container is made on every resume and handed to the observers created by the
        // fetches that follow.
        compositeDisposable = new CompositeDisposable();

        bindViews();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }


    /**
     * Re-entered after loading. The card fetch calls back here, and so does the profile fetch when
     * no profile was passed in; the pager is built only once both are set. The progress bar shown
     * by fetchIdCard is hidden on re-entry.
     */
    private void bindViews() {
        progressBar.setVisibility(View.GONE);

        // The card is checked first, and the profile only once the card is loaded, so this chain
        // has at most one request in flight at a time.
        if (idCard == null) {
            fetchIdCard();
            return;
        }

        if (profile == null) {
            fetchEmployeeProfile();
            return;
        }

        // Position 0 is the front, which needs both the card and the profile; any other position
        // is the back, which needs only the card.
        FragmentPagerAdapter adapter =
                new FragmentPagerAdapter(getChildFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        if (position == 0) {
                            mIdCardFrontFragment = IDCardFrontFragment.newInstance(idCard, profile);
                            return mIdCardFrontFragment;
                        } else {
                            mIdCardBackFragment = IdCardBackFragment.newInstance(idCard);
                            return mIdCardBackFragment;
                        }
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        // A page restored after recreation is reused without getItem, so the
                        // fragments are also kept here.
                        Object page = super.instantiateItem(container, position);
                        if (position == 0) {
                            mIdCardFrontFragment = (IDCardFrontFragment) page;
                        } else {
                            mIdCardBackFragment = (IdCardBackFragment) page;
                        }
                        return page;
                    }

                    @Override
                    public int getCount() {
                        // Exactly two pages: front and back.
                        return 2;
                    }
                };
        viewPager.setAdapter(adapter);
        // Page swipes are animated by CardFlipPageTransformer; false keeps the normal page drawing
        // order.
        viewPager.setPageTransformer(false, new CardFlipPageTransformer());
    }

    private void fetchIdCard() {
        // Shown while the card loads; the next bindViews call hides it.
        progressBar.setVisibility(View.VISIBLE);
        IGateErrorHandlingSingleObserver errorHandlingSingleObserver = new
                IGateErrorHandlingSingleObserver<IDCardResponse>(compositeDisposable) {
                    @Override
                    protected void onAPIError(IGateError iGateError) {
                        DialogUtil.createAPIErrorDialog(getContext(),
                                iGateError, (dialogObj, which) -> {
                                    dialogObj.dismiss();
                                    IDCardDialogFragment.this.dismiss();
                                });
                    }

                    @Override
                    protected void onNextSuccess(IDCardResponse idCardResponse) {
                        // A missing response or a response without a card goes down the same error
                        // path as a failed request.
                        if (idCardResponse == null || idCardResponse.getIdCard() == null) {
                            onAPIError(IGateError.Companion.emptyResponse());
                            return;
                        }
                        idCard = idCardResponse.getIdCard();
                        bindViews();
                    }
                };

        // The observer was given compositeDisposable, so onPause can cancel this request.
        commonInteractor.getMyIdCard().subscribe(errorHandlingSingleObserver);
    }

    private void bindFamilyMemberView() {


    }

    private void fetchEmployeeProfile() {
        // Follows the same pattern as the card fetch: an error closes the fragment, and success
        // stores the profile and re-enters bindViews, which then builds the pager.
        commonInteractor.getMyProfile().subscribe(
                new IGateErrorHandlingSingleObserver<EmployeeProfileResponse>(compositeDisposable) {
                    @Override
                    protected void onAPIError(IGateError iGateError) {
                        DialogUtil.createAPIErrorDialog(getContext(),
                                iGateError, (dialogObj, which) -> {
                                    dialogObj.dismiss();
                                    IDCardDialogFragment.this.dismiss();
                                });
                    }

                    @Override
                    protected void onNextSuccess(EmployeeProfileResponse employeeProfileResponse) {
                        if (employeeProfileResponse == null ||
                                employeeProfileResponse.getEmployeeProfile() == null) {
                            // An empty response, or one without a profile, is reported as an error
                            // rather than leaving the fragment waiting.
                            onAPIError(IGateError.Companion.emptyResponse());
                            return;
                        }
                        profile = employeeProfileResponse.getEmployeeProfile();
                        bindViews();
                    }
                });

    }

    /**
     * Exports only when storage permission is already granted; otherwise it requests the
     * permission and exports nothing on this call.
     */
    public void shareIdCardWithOtherApps() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Each side is drawn from its page fragment's current card layout, then written under
            // a fixed file name.
            Bitmap frontBitmap = convertViewToBitmap(mIdCardFrontFragment.cardLayout);
            File frontImageFile = saveBitmap(frontBitmap, "IDCard_front.png");

            Bitmap backBitmap = convertViewToBitmap(mIdCardBackFragment.cardLayout);
            File backImageFile = saveBitmap(backBitmap, "IDCard_back.png");

            // Sharing happens only if both files were written; a failed write returns null and the
            // export stops without sharing.
            if (frontImageFile != null && backImageFile != null) {
                if (frontImageFile.exists() && backImageFile.exists()) {
                    ArrayList<Uri> cards = new ArrayList<>();

                    // FileProvider with the app's authority turns each cache file into a content
                    // URI that the receiving app can read under the grant flag.
                    Uri frontCardUri = FileProvider.getUriForFile(
                            getContext(),
                            getContext().getString(R.string.file_provider_authority),
                            frontImageFile);

                    Uri backCardUri = FileProvider.getUriForFile(
                            getContext(),
                            getContext().getString(R.string.file_provider_authority),
                            backImageFile);

                    cards.add(frontCardUri);
                    cards.add(backCardUri);

                    shareItViaIntent(cards);
                }
            }

        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_STORAGE);
        }
    }

    /**
     * Draws the view's current rendering into an ARGB_8888 bitmap of its laid-out size; a view
     * with zero width or height makes createBitmap throw IllegalArgumentException.
     */
    private Bitmap convertViewToBitmap(RoundKornerLinearLayout cardLayout) {
        Bitmap bitmap = Bitmap.createBitmap(cardLayout.getWidth(),
                cardLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        cardLayout.draw(canvas);
        return bitmap;
    }

    private File saveBitmap(Bitmap bitmap, String fileName) {
        // Files go into an IGate folder in the app's private cache, shared through the
        // FileProvider. The names are fixed, so each export overwrites the previous files.
        File imagePath = new File(getContext().getCacheDir(), "IGate");
        // mkdirs also creates any missing parent folders; if the folder cannot be made, opening
        // the stream below fails and null is returned.
        if (!imagePath.exists()) {
            imagePath.mkdirs();
        }

        File imageFile = new File(imagePath, fileName);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 90 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            // Any failure while writing is only logged; returning null tells the caller to skip
            // sharing.
            e.printStackTrace();
            return null;
        }
        return imageFile;
    }

    private void shareItViaIntent(ArrayList<Uri> uriList) {
        Intent sharingIntent = new Intent();
        // ACTION_SEND_MULTIPLE with EXTRA_STREAM holding a URI list sends both images together.
        // The read-grant flag lets the chosen app open the content URIs.
        sharingIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
        sharingIntent.setType("image/png");
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Wrapping the intent in a chooser shows the share picker every time, titled with the
        // localized share text.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.dictionary_share_via)));
    }
}
