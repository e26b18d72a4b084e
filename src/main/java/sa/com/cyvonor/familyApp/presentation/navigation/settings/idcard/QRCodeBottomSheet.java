/*
 * Shows the profile returned by getMyProfile as a QR code in a bottom sheet dialog, or an error
 * message in its place. onAttach injects the interactor, and setupDialog inflates and binds the
 * two views. onResume waits for the image view's first layout so it has a real size, then fetches
 * the profile. On success the profile becomes vCard 3.0 text, which ZXing encodes into a bitmap as
 * large as the view. On an API error the image is hidden and the message is shown, and onPause
 * clears the pending subscription.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.domain.network.IGateErrorHandlingSingleObserver;
import sa.com.cyvonor.familyApp.model.EmployeeProfile;
import sa.com.cyvonor.familyApp.model.EmployeeProfileResponse;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;

import timber.log.Timber;

public class QRCodeBottomSheet extends BottomSheetDialogFragment {

    /**
     * Both views are set by the ButterKnife binding in setupDialog and stay null before it runs.
     */
    ImageView mBarcodeView;
    TextView mErrorTextView;
    @Inject
    CommonInteractor commonInteractor;
    /**
     * A fresh container is made in each onResume and cleared in onPause, so a request left running
     * at pause is dropped.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so commonInteractor is set before any later
        // lifecycle callback reaches fetchProfile.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with no parent because setContentView attaches it to the dialog; binding must
        // come before onResume reads the views.
        View contentView = View.inflate(getContext(), R.layout.view_bottomsheet_qr, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created here rather than once, so the container fetchProfile subscribes with always
        // belongs to the current resumed period.
        mCompositeDisposable = new CompositeDisposable();
        // Wait for layout so the barcode can be sized to the view
        mBarcodeView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the fetch runs once per resume and not on
                // every later layout pass.
                mBarcodeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                fetchProfile();
            }
        });
    }

    private void fetchProfile() {
      // The observer receives mCompositeDisposable, the container that onPause clears.
      commonInteractor.getMyProfile()
          .subscribe(new IGateErrorHandlingSingleObserver<EmployeeProfileResponse>(mCompositeDisposable) {
        @Override
        protected void onAPIError(IGateError error) {
          Timber.e(error.getMessage());
          showError(error);
        }

        @Override
        protected void onNextSuccess(EmployeeProfileResponse employeeProfileResponse) {
          // generateBarcode reads the view's size, which is why fetching waits for layout.
          String vcard = generateVcard(employeeProfileResponse.getEmployeeProfile());
          generateBarcode(vcard);
        }
      });
    }

  private void showError(IGateError error) {
    // The error replaces the barcode in the sheet; the same message is also logged above.
    mBarcodeView.setVisibility(View.GONE);
    mErrorTextView.setVisibility(View.VISIBLE);
    mErrorTextView.setText(error.getMessage());
  }

  @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that comes before any resume, and clear leaves the
        // container usable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

  private String generateVcard(EmployeeProfile profile) {
    return "BEGIN:VCARD\n" +
        "VERSION:3.0\n" +
        "N:" + profile.getName() + "\n" +
        "ORG:" + profile.getOrganization().getName() + "\n" +
        "TITLE:" + profile.getTitle() + "\n" +
        "TEL;TYPE=MOBILE,VOICE:" + profile.getContactInfo().getMobile() + "\n" +
        "TEL;TYPE=WORK,VOICE:" + profile.getContactInfo().getWork() + "\n" +
        "EMAIL:" + profile.getEmail() + "\n" +
        "END:VCARD";
  }

    private void generateBarcode(String vCard) {

        try {
            // The QR matrix is requested at the view's own size so each matrix cell maps to one
            // bitmap pixel; a 600 by 600 view gives 360,000 setPixel calls.
            int h = mBarcodeView.getHeight();
            int w = mBarcodeView.getWidth();

            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix bitMatrix = writer.encode(vCard, BarcodeFormat.QR_CODE, w, h);
            Bitmap imageBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            // Copies column by column, turning set matrix cells black and all other cells white.
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    imageBitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }

            if (imageBitmap != null) {
              mBarcodeView.setImageBitmap(imageBitmap);
            }

        } catch (WriterException e) {
            // An encoding failure is only logged, and the image view keeps whatever it showed
            // before.
            Timber.e(e);
        }
    }
}
