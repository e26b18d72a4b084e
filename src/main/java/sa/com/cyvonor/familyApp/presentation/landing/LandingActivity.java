/*
 * Routes app startup from a logo splash screen. When AuthUtil finds no stored account, the logo
 * waits, fades out, and only then starts the login screen and finishes this one. In that same
 * pass, if no language has been chosen yet, the app locale is set from the device language. When
 * an account exists, it goes straight to navigation. goBackToLandingActivity restarts the app at
 * this screen from any other screen.
 */
package sa.com.cyvonor.familyApp.presentation.landing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.util.AuthUtil;
import sa.com.cyvonor.familyApp.util.LocaleUtil;

public class LandingActivity extends BaseActivity<MvpLoadingPresenter> {
    @BindView(R.id.activity_landing_logo)
    ImageView mImageView;

    @Inject
    SharedPreferences prefs;

    /**
     * CLEAR_TASK, which needs NEW_TASK, empties the whole task, so this screen becomes the only
     * activity and later screens are built again from scratch.
     */
    public static void goBackToLandingActivity(Context context) {
        Intent intent = new Intent(context, LandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Dagger injection runs before super.onCreate so injected fields are already set when the
        // base class does its setup.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        ButterKnife.bind(this);
        // ButterKnife.bind must run first, because the no-account branch animates mImageView.
        decideStartupBehavior();
    }

    private void decideStartupBehavior() {

        if (AuthUtil.getAccount(this) == null) {
            // The same value is used as both the start delay and the fade length, so login appears
            // about twice this value after start.
            int mediumAnimTime = getResources().getInteger(android.R.integer.config_mediumAnimTime);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mImageView, View.ALPHA, 1f, 0f);
            objectAnimator.setDuration(mediumAnimTime);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setStartDelay(mediumAnimTime);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    startActivity(LoginActivity.newIntent(LandingActivity.this));
                    // Finishing keeps the splash screen off the back stack.
                    finish();
                }
            });

            objectAnimator.start();

            // This runs at once, not after the fade, so the locale is already set when the login
            // screen is created.
            if (!LocaleUtil.isLanguageConfigured(this)) {
                firstRunSetToDeviceLanguage();
            }
        } else {
            NavigationActivity.goToNavigation(this);
            finish();
        }
    }

    private void firstRunSetToDeviceLanguage() {
        // Reads the system configuration rather than this activity's, so an app locale that was
        // already applied does not hide the device language. On N and later, the first preferred
        // locale is used.
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Resources.getSystem().getConfiguration().getLocales().get(0) : Resources.getSystem().getConfiguration().locale;
            // Only Arabic selects the Arabic locale; any other language, for example French, falls
            // back to English.
            if (locale.getLanguage().equals("ar")) {
            LocaleUtil.setARLocale(this);
        } else {
            LocaleUtil.setENLocale(this);
        }
    }
}
