package sa.com.cyvonor.familyApp.presentation.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.util.IntentUtil;
import sa.com.cyvonor.familyApp.util.LocaleUtil;

/**
 * Offers two contact routes, a phone call and an SMS, plus a cancel button.
 */
public class ForgotPasswordEmployeeDialog extends Dialog {
    @BindView(R.id.dialog_hd_number)
     TextView textViewHR;
    @BindView(R.id.dialog_sms)
     TextView textViewSMS;
    @BindView(R.id.dialog_cancel)
     TextView textViewCancel;

    static final String HD_NUMBER = "0115550100";
    static final String SMS_NUMBER = "800555";


    public ForgotPasswordEmployeeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_forgot_password_employee);
        ButterKnife.bind(this, this);

        // The constant is parsed to an int so that %d prints it in the active locale's digits,
        // zero-padded to its own length so the leading zero stays on screen. The dialer gets the
        // raw string. A value above 2147483647 would throw NumberFormatException here.
        int number = Integer.parseInt(HD_NUMBER);
        textViewHR.setText(String.format(LocaleUtil.getActiveLocale(getContext()), "%0" + HD_NUMBER.length() + "d", number));
        textViewHR.setOnClickListener(view -> IntentUtil.openWithDialer(getContext(), HD_NUMBER));
        number = Integer.parseInt(SMS_NUMBER);
        textViewSMS.setText(String.format(LocaleUtil.getActiveLocale(getContext()), "%d", number));
        // The SMS intent gets the unparsed constant.
        textViewSMS.setOnClickListener(view -> IntentUtil.openWithSMS(getContext(), SMS_NUMBER));
        textViewCancel.setOnClickListener(v -> dismiss());
    }
}
