/*
 * Connects a QRCodeBottomSheet's two view fields to views in an inflated layout and disconnects
 * them again. The constructor looks up the barcode image and error text by id, and each must exist
 * with the right type. unbind nulls both fields and the stored target, so it can succeed only
 * once.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.idcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class QRCodeBottomSheet_ViewBinding<T extends QRCodeBottomSheet> implements Unbinder {
  protected T target;

    public QRCodeBottomSheet_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name goes into the exception raised when the view is missing or of
        // another type.
        target.mBarcodeView = Utils.findRequiredViewAsType(source, R.id.view_bottomsheet_qr_barcode, "field 'mBarcodeView'", ImageView.class);
      target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.view_bottomsheet_qr_error, "field 'mErrorTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBarcodeView = null;
      target.mErrorTextView = null;

        this.target = null;
    }
}
