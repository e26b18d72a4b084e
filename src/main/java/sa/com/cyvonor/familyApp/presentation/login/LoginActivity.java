/*
 * Login screen that collects an email and password and passes them to the presenter. The presenter
 * reports back through the view methods: field errors, loading state, success, API errors, a
 * one-time-password step or a language change. The OTP step runs OTPActivity for a result and
 * passes the returned token and password back to the presenter. The email of the last successful
 * login is kept in SharedPreferences and filled in next time. Focusing a field expands the form by
 * shrinking the top margins and showing the login and close buttons; close collapses it again.
 */
package sa.com.cyvonor.familyApp.presentation.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.domain.analytics.AnalyticsHelper;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.model.OneTimePasswordInfo;
import sa.com.cyvonor.familyApp.model.UserInformation;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpActivity;
import sa.com.cyvonor.familyApp.presentation.landing.LandingActivity;
import sa.com.cyvonor.familyApp.presentation.login.otp.OTPActivity;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.util.AuthUtil;
import sa.com.cyvonor.familyApp.util.DialogUtil;
import sa.com.cyvonor.familyApp.util.IGateTextUtil;
import sa.com.cyvonor.familyApp.util.LocaleUtil;
import sa.com.cyvonor.familyApp.util.NetworkUtil;
import sa.com.cyvonor.familyApp.util.UiUtil;

public class LoginActivity extends MvpActivity<LoginContract.Presenter> implements LoginContract.View {
    /**
     * The key is built from the simple class name, giving "LoginActivity;PREF_LAST_KNOWN_EMAIL",
     * so renaming the class changes the key and loses the stored email.
     */
    private static final String PREF_LAST_KNOWN_EMAIL = LoginActivity.class.getSimpleName() + ";PREF_LAST_KNOWN_EMAIL";
    /**
     * Shared with OTPActivity so onActivityResult can match the result of requestOTP and
     * submitOTPManually.
     */
    private static final int OTP_REQUEST_CODE = OTPActivity.REQUEST_OTP;

    @BindView(R.id.activity_login_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.activity_login_input_email)
    EditText mEmailEditText;
    @BindView(R.id.activity_login_input_password)
    EditText mPasswordEditText;
    @BindView(R.id.activity_login_loginbutton)
    TextView mLoginButtonTextView;
    @BindView(R.id.activity_login_forgot_pass)
    TextView mForgotPasswordView;
    @BindView(R.id.activity_login_terms)
    TextView mTermsView;
    @BindView(R.id.activity_login_linear_layout)
    LinearLayout mLoginLayout;
    @BindView(R.id.activity_login_register_container)
    View mRegisterContainer;
    @BindView(R.id.activity_login_register)
    TextView mRegisterTextView;


    @BindView(R.id.activity_login_close)
    ImageView mClose;

    @BindView(R.id.activity_login_fields_container)
    LinearLayout mLoginFieldsLayout;


    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Opens without the window transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    @Inject
    SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.logPageView(LoginActivity.class);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // bindViews reads mSharedPreferences and the bound views, so injection and
        // ButterKnife.bind must both be done by this point.
        bindViews();
        setRegisterTextView();
    }

    private void bindViews() {
        mTermsView.setOnClickListener(view -> mPresenter.onTermsClicked());

        // The email is trimmed here before the presenter sees it.
        mForgotPasswordView.setOnClickListener(view -> new ForgotPasswordMemberDialog(this, new ForgotPasswordMemberDialog.ForgotPasswordMemberDialogListener() {
            @Override
            public void onOK(String email) {
                mPresenter.onForgotPasswordClicked(email.trim());
            }

            @Override
            public void onCancel() {

            }
        }).show());

        mClose.setOnClickListener(view -> {
            // Collapsed layout: 70 px above the fields and 200 px above the login layout, compared
            // with 20 and 100 when expanded.
            setMargins(70, 200);
            mClose.setVisibility(View.GONE);
            mLoginButtonTextView.setVisibility(View.GONE);
            UiUtil.hideKeyboard(LoginActivity.this, mClose);
        });

        mLoginButtonTextView.setOnClickListener(view -> {
            // When offline, a tap shows a dialog instead of calling the presenter; the email and
            // password are sent untrimmed.
            if (NetworkUtil.isNetworkAvailable(this)) {
                mPresenter.logUserIn(mEmailEditText.getText().toString(), mPasswordEditText.getText().toString());
            } else {
                DialogUtil.createNoInternetDialog(this);
            }
        });

        // The click listeners handle taps on a field that already has focus, where no focus change
        // fires.
        mEmailEditText.setOnClickListener((view) -> {
            setMargins(20, 100);
            mLoginButtonTextView.setVisibility(View.VISIBLE);
            mClose.setVisibility(View.VISIBLE);
        });

        mPasswordEditText.setOnClickListener((view) -> {
            setMargins(20, 100);
            mLoginButtonTextView.setVisibility(View.VISIBLE);
            mClose.setVisibility(View.VISIBLE);

        });
        mEmailEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setMargins(20, 100);
                mLoginButtonTextView.setVisibility(View.VISIBLE);
                mClose.setVisibility(View.VISIBLE);
            } else {
                // Losing focus passes the trimmed email to the presenter.
                mPresenter.onEmailEditTextFocusChange(mEmailEditText.getText().toString().trim());
            }
        });

        mPasswordEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setMargins(20, 100);
                mLoginButtonTextView.setVisibility(View.VISIBLE);
                mClose.setVisibility(View.VISIBLE);
            }
        });
        // The default is null when nothing was saved; the field is filled only when IGateTextUtil
        // does not treat the stored value as empty.
        String persistedEmail = mSharedPreferences.getString(PREF_LAST_KNOWN_EMAIL, null);
        if (!IGateTextUtil.isEmpty(persistedEmail)) {
            mEmailEditText.setText(persistedEmail);
        }

        animateLoginViews();
    }

    private void setRegisterTextView() {
        // The cast requires the drawable resource to be a shape, or it throws ClassCastException.
        GradientDrawable border = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.shape_border_cell_header);
        mRegisterContainer.setBackground(border);
        mRegisterContainer.setVisibility(View.VISIBLE);
        mRegisterTextView.setTextColor(ContextCompat.getColor(this, R.color.coral));
        // Removes the left, top, right and bottom drawables from the text.
        mRegisterTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        ((GradientDrawable) mRegisterContainer.getBackground())
                .setStroke(3, ContextCompat.getColor(this, R.color.coral));

        mRegisterContainer.setOnClickListener(v -> {
            goToRegistrationActivity();
        });
    }

    /**
     * Sets only the top margins, in pixels, and zeroes the others: the first value for the fields
     * container, the second for the login layout. The casts require their parents to be a
     * LinearLayout and a FrameLayout; setLayoutParams triggers the relayout.
     */
    private void setMargins(int linearLayout, int frameLayout) {

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLoginFieldsLayout.getLayoutParams();
        params.setMargins(0, linearLayout, 0, 0);
        mLoginFieldsLayout.setLayoutParams(params);

        FrameLayout.LayoutParams buttonParams = (FrameLayout.LayoutParams) mLoginLayout.getLayoutParams();
        buttonParams.setMargins(0, frameLayout, 0, 0);
        mLoginLayout.setLayoutParams(buttonParams);
    }


    private void goToRegistrationActivity() {
        Intent intent = RegistrationActivity.newIntent(this);
        startActivity(intent);
    }

    private void animateLoginViews() {
    }

    @Override
    public void onInvalidEmail(String errorKey) {
        // errorKey must not be null. "resetPassword" shows a toast, "isEmployeeEmail" opens the
        // employee dialog, and any other key marks the email field with an inline error.
        if (errorKey.equals("resetPassword")) {
            showToast(getString(R.string.error_invalid_email));
        } else if (errorKey.equals("isEmployeeEmail")) {
            new ForgotPasswordEmployeeDialog(this).show();
        } else {
            mEmailEditText.requestFocus();
            mEmailEditText.setError(getString(R.string.error_invalid_email));
        }

    }

    @Override
    public void onInvalidPassword() {
        mPasswordEditText.requestFocus();
        mPasswordEditText.setError(getString(R.string.error_invalid_password));
    }

    @Override
    public void onLoginSuccess(UserInformation userInformation, String password, String token) {
        stopLoading();
        // Stores the account with its password and token, then saves the email that bindViews
        // fills in next time.
        AuthUtil.addAccount(this, userInformation.getEmail(), password, token);
        persistEmailToSharedPrefs(userInformation.getEmail());
        NavigationActivity.goToNavigation(this);
        // Finishing keeps the login screen off the back stack.
        finish();
    }

    @Override
    public void entrySubmissionSuccess() {
        // Shows the forgot-password message with an empty title.
        DialogUtil.createAlertDialog(this, "", getString(R.string.message_forgot_password));
    }

    private void persistEmailToSharedPrefs(String email) {
        mSharedPreferences.edit().putString(PREF_LAST_KNOWN_EMAIL, email).apply();
    }

    @Override
    public void onLoginError(IGateError error) {
        stopLoading();
        DialogUtil.createAPIErrorDialog(this, error,
                ((dialog, which) -> dialog.dismiss()));
    }

    @Override
    public void startLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoading() {
        // INVISIBLE keeps the bar's space in the layout, so hiding it does not shift the form.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void changeLanguage() {
        // Applies the new locale, then restarts from the landing screen with a cleared task so
        // every screen is rebuilt in that locale.
        LocaleUtil.updateLocale(this);
        LandingActivity.goBackToLandingActivity(this);
    }

    @Override
    public void setUserEmailEditText(String email) {
        mEmailEditText.setText(email);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and the OTP request code must match; the token and password extras then
        // go to the presenter.
        if (resultCode == RESULT_OK && requestCode == OTP_REQUEST_CODE) {
            mPresenter.saveUserProfileToDatabase(data.getStringExtra(OTPActivity.EXTRA_TOKEN), data.getStringExtra(OTPActivity.EXTRA_PASSWORD));
        }
    }

    @Override
    public void requestOTP(String email, String password, OneTimePasswordInfo otpInfo) {
        Intent otpIntent = OTPActivity.newIntent(this, email, password, otpInfo);
        startActivityForResult(otpIntent, OTP_REQUEST_CODE);
    }

    @Override
    public void submitOTPManually(String email, String password, OneTimePasswordInfo otpInfo) {
        // Opens the same OTP screen as requestOTP, with the same request code.
        Intent otpIntent = OTPActivity.newIntent(this, email, password, otpInfo);
        startActivityForResult(otpIntent, OTP_REQUEST_CODE);
    }

    @Override
    public void onClearDBSuccess() {
        Toast.makeText(this, getString(R.string.message_try_again_to_login), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClearDBError() {
        DialogUtil.createAlertDialog(this, R.string.title_login_error, R.string.message_login_persistence_error);
    }
}
