/*
 * Runs the one-time-password entry screen for two flows, login and registration, picked by the
 * "Flag" extra that each newIntent overload writes. onCreate reads that flow's extras, hands them
 * to the presenter, sizes the progress ring and pin field from the OTP data and starts the
 * countdown. The presenter reports back through the view callbacks, which update the timer, toggle
 * the resend control, show snackbars, or return extras with RESULT_OK and close. Every presenter
 * call carries the flow string of the branch taken.
 */
package sa.com.cyvonor.familyApp.presentation.login.otp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jackandphantom.circularprogressbar.CircleProgressbar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.domain.analytics.AnalyticsHelper;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.OneTimePassword;
import sa.com.cyvonor.familyApp.model.OneTimePasswordInfo;
import sa.com.cyvonor.familyApp.presentation.common.widget.PinEntryEditText;
import sa.com.cyvonor.familyApp.util.DialogUtil;
import sa.com.cyvonor.familyApp.util.UiUtil;

public class OTPActivity extends MvpOTPActivity<OTPContract.Presenter> implements OTPContract.View {
    /**
     * Request code callers may use when starting this screen for a result; RESULT_OK is set only
     * by the two authenticated callbacks.
     */
    public static final int REQUEST_OTP = 10009;

    /**
     * Keys are the canonical class name plus a suffix, keeping them apart from other extras;
     * EXTRA_OTP holds a different parcelable type in each flow.
     */
    public static final String EXTRA_TOKEN = OTPActivity.class.getCanonicalName() + ";EXTRA_TOKEN";
    public static final String EXTRA_PASSWORD = OTPActivity.class.getCanonicalName() + ";EXTRA_PASSWORD";
    public static final String EXTRA_OTP = OTPActivity.class.getCanonicalName() + ";EXTRA_OTP";
    public static final String EXTRA_MEMBER_EMAIL = OTPActivity.class.getCanonicalName() + ";EXTRA_MEMBER_EMAIL";
    public static final String EXTRA_MEMBER_MOBILE = OTPActivity.class.getCanonicalName() + ";EXTRA_MEMBER_MOBILE";
    public static final String EXTRA_USER_TYPE = OTPActivity.class.getCanonicalName() + ";EXTRA_USER_TYPE";
    public static final String EXTRA_MEMBER_NAME = OTPActivity.class.getCanonicalName() + ";EXTRA_MEMBER_NAME";
    public static final String EXTRA_MEMBER_SURNAME = OTPActivity.class.getCanonicalName() + ";EXTRA_MEMBER_SURNAME";
    public static final String EXTRA_EMPLOYEE_EMAIL = OTPActivity.class.getCanonicalName() + ";EXTRA_EMPLOYEE_EMAIL";
    public static final String EXTRA_RELATIONSHIP_ID = OTPActivity.class.getCanonicalName() + ";EXTRA_RELATIONSHIP_ID";

    @BindView(R.id.activity_otp_close)
    View closeView;

    @BindView(R.id.activity_otp_progress)
    CircleProgressbar circleProgressbar;

    @BindView(R.id.activity_otp_timer)
    TextView timerTextView;

    @BindView(R.id.activity_otp_subtitle)
    TextView subtitleTextView;

    @BindView(R.id.activity_otp_resend_code)
    View requestNewCodeView;

    @BindView(R.id.dialog_otp_edittext)
    PinEntryEditText codeEditText;


    /**
     * Login flow: the email uses the platform key Intent.EXTRA_EMAIL, and the OTP is stored as a
     * OneTimePasswordInfo.
     */
    public static Intent newIntent(Context context, String email, String password, OneTimePasswordInfo oneTimePassword) {
        Intent intent = new Intent(context, OTPActivity.class);
        intent.putExtra(Intent.EXTRA_EMAIL, email);
        intent.putExtra(EXTRA_PASSWORD, password);
        intent.putExtra(EXTRA_OTP, oneTimePassword);
        intent.putExtra("Flag", "LOGIN");
        return intent;
    }

    /**
     * Registration flow: member details go under the class keys and the OTP as a OneTimePassword;
     * since Flag here is not "LOGIN", onCreate takes its registration branch.
     */
    public static Intent newIntent(Context context,
                                   String memberEmail, String userType, String memberMobile,
                                   OneTimePassword oneTimePassword, String memberName, String memberSurname,
                                   String employeeEmail, String relationshipId) {
        Intent intent = new Intent(context, OTPActivity.class);
        intent.putExtra(EXTRA_MEMBER_EMAIL, memberEmail);
        intent.putExtra(EXTRA_MEMBER_MOBILE, memberMobile);
        intent.putExtra(EXTRA_MEMBER_NAME, memberName);
        intent.putExtra(EXTRA_MEMBER_SURNAME, memberSurname);
        intent.putExtra(EXTRA_EMPLOYEE_EMAIL, employeeEmail);
        intent.putExtra(EXTRA_RELATIONSHIP_ID, relationshipId);
        intent.putExtra(EXTRA_USER_TYPE, userType);
        intent.putExtra(EXTRA_OTP, oneTimePassword);
        intent.putExtra("Flag", "REGISTRAITON");
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs injection, so mPresenter is usable from here; the layout must be set
        // and bound before any view field is used.
        super.onCreate(savedInstanceState);
        AnalyticsHelper.logPageView(OTPActivity.class);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);

        // The Flag extra must be present; only "LOGIN" picks this branch, and any other value
        // picks registration.
        if (getIntent().getStringExtra("Flag").equals("LOGIN")) {
            // The OneTimePasswordInfo type holds only because the login newIntent stored that type
            // under EXTRA_OTP.
            OneTimePasswordInfo oneTimePassword = getOTPFromIntent();
            mPresenter.configureOTPinfo(getEmailFromIntent(), getPasswordFromIntent(), oneTimePassword);
            // Max and starting progress both equal the full duration, so the ring starts full: a
            // 60-second OTP gives max 60, progress 60 and timer text "60".
            circleProgressbar.setMaxProgress(oneTimePassword.getSecondsDuration().longValue());

            updateTimer(oneTimePassword.getSecondsDuration().longValue());
            // The pin field and the subtitle both use the OTP's code length, so they agree on how
            // many digits are expected.
            codeEditText.setCharLength(oneTimePassword.getCodeLength());

            subtitleTextView.setText(getString(R.string.message_provide_otp, getOTPFromIntent().getCodeLength()));

            // Start the OTP countdown
            mPresenter.startOtpTimer("LOGIN");

            codeEditText.setOnPinEnteredListener(str -> mPresenter.validateOTP(str.toString(), "LOGIN"));

            // A tap asks the presenter for a new code in this flow; the control is shown by
            // onTimerExpired and hidden by onOTPreset.
            requestNewCodeView.setOnClickListener(v -> mPresenter.requestNewOTP("LOGIN"));
            closeView.setOnClickListener(v -> onBackPressed());
        } else {
            OneTimePassword registerOTP = getRegisterOTPFromIntent();
            // The argument order here differs from the newIntent parameter order and must follow
            // the presenter's parameters.
            mPresenter.configureRegisterOTPinfo(getMemberEmailFromIntent(), getUserTypeFromIntent(),
                    getMemberNameFromIntent(), getMemberSurnameFromIntent(), getMemberMobileFromIntent(),
                    getEmployeeEmailFromIntent(), getRelationshipIdFromIntent(), registerOTP);
            circleProgressbar.setMaxProgress(registerOTP.getSecondsDuration().longValue());

            updateTimer(registerOTP.getSecondsDuration().longValue());
            codeEditText.setCharLength(registerOTP.getCodeLength());

            subtitleTextView.setText(getString(R.string.message_provide_otp, getRegisterOTPFromIntent().getCodeLength()));

            // Start the OTP countdown
            mPresenter.startOtpTimer("REGISTRAITON");

            // Same wiring as the login branch, with "REGISTRAITON" as the flow string.
            codeEditText.setOnPinEnteredListener(str -> mPresenter.validateOTP(str.toString(), "REGISTRAITON"));

            requestNewCodeView.setOnClickListener(v -> mPresenter.requestNewOTP("REGISTRAITON"));
            closeView.setOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void entrySubmissionSuccess() {
        // The screen closes when the dialog's OK is tapped. No result is set, so a caller using
        // REQUEST_OTP receives RESULT_CANCELED.
        DialogUtil.createAlertDialog(this, getString(R.string.dictionary_done), getString(R.string.dictionary_success), (dialog, which) -> finish());
    }

    /**
     * Both OTP getters read EXTRA_OTP and differ only in the returned type, so each belongs to its
     * own flow.
     */
    private OneTimePasswordInfo getOTPFromIntent() {
        return getIntent().getParcelableExtra(EXTRA_OTP);
    }

    private String getEmailFromIntent() {
        return getIntent().getStringExtra(Intent.EXTRA_EMAIL);
    }

    /**
     * Set only by the login newIntent, so this is null in the registration flow.
     */
    private String getPasswordFromIntent() {
        return getIntent().getStringExtra(EXTRA_PASSWORD);
    }

    private OneTimePassword getRegisterOTPFromIntent() {
        return getIntent().getParcelableExtra(EXTRA_OTP);
    }

    private String getMemberEmailFromIntent() {
        return getIntent().getStringExtra(EXTRA_MEMBER_EMAIL);
    }

    private String getMemberMobileFromIntent() {
        return getIntent().getStringExtra(EXTRA_MEMBER_MOBILE);
    }

    private String getUserTypeFromIntent() {
        return getIntent().getStringExtra(EXTRA_USER_TYPE);
    }

    private String getMemberNameFromIntent() {
        return getIntent().getStringExtra(EXTRA_MEMBER_NAME);
    }

    private String getMemberSurnameFromIntent() {
        return getIntent().getStringExtra(EXTRA_MEMBER_SURNAME);
    }

    private String getEmployeeEmailFromIntent() {
        return getIntent().getStringExtra(EXTRA_EMPLOYEE_EMAIL);
    }

    private String getRelationshipIdFromIntent() {
        return getIntent().getStringExtra(EXTRA_RELATIONSHIP_ID);
    }

    @Override
    public void showInvalidOTP() {
        // Hides the keyboard before showing a snackbar that stays until dismissed or replaced.
        UiUtil.hideKeyboard(this, closeView);
        Snackbar.make(closeView, R.string.error_wrong_code, Snackbar.LENGTH_INDEFINITE).show();
    }

    @Override
    public void onError(IGateError error) {
        UiUtil.hideKeyboard(this, closeView);
        Snackbar.make(closeView, error.getMessage(), Snackbar.LENGTH_INDEFINITE).show();
    }

    @Override
    public void onOTPAuthenticated(String token) {
        // Returns the token plus the launch email and password under the same keys, so the caller
        // reads EXTRA_TOKEN, EXTRA_PASSWORD and Intent.EXTRA_EMAIL.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TOKEN, token);
        intent.putExtra(EXTRA_PASSWORD, getPasswordFromIntent());
        intent.putExtra(Intent.EXTRA_EMAIL, getEmailFromIntent());

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRegisterOTPAuthenticated(String memberId) {
        Intent intent = new Intent();
        // The member id travels under EXTRA_TOKEN; email, mobile and user type are echoed from the
        // launch intent.
        intent.putExtra(EXTRA_TOKEN, memberId);
        intent.putExtra(EXTRA_MEMBER_EMAIL, getMemberEmailFromIntent());
        intent.putExtra(EXTRA_MEMBER_MOBILE, getMemberMobileFromIntent());
        intent.putExtra(EXTRA_USER_TYPE, getUserTypeFromIntent());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTimerExpired() {
        // Only the subtitle turns red; the timer text keeps its color and last value.
        subtitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_red));
        subtitleTextView.setText(R.string.message_otp_timer_expired);
        requestNewCodeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateTimer(Long seconds) {
        // Progress is measured against the max set in onCreate: with max 60, 15 seconds left
        // leaves the ring a quarter full and shows "15".
        circleProgressbar.setProgress(seconds);
        timerTextView.setText(String.valueOf(seconds));
    }

    @Override
    public void onOTPreset() {
        // Undoes the red that onTimerExpired put on the subtitle and hides the resend control with
        // INVISIBLE, which keeps its layout space.
        timerTextView.setTextColor(ContextCompat.getColor(this, R.color.text_grey_charcoal));
        subtitleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_grey_charcoal));
        subtitleTextView.setText(R.string.message_provide_otp_reset);
        requestNewCodeView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after the base teardown so the presenter can drop what it subscribed to for this
        // screen.
        mPresenter.unsubscribe();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private String parseCode(String message) {
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher matcher = pattern.matcher(message);
        String code = "";
        while (matcher.find()) {
            code += matcher.group();

        }
        return code.substring(0, 4);
    }
}
