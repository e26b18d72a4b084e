/*
 * Base activity, typed by a loading presenter, that sets up the toolbar, wraps the base context,
 * maps the toolbar home button to back navigation, shows toasts and performs logout. Subclasses
 * bind mToolbar and mAppBarLayout from their layout, then call setupToolbar. Logout runs account,
 * cache and cookie cleanup and then the user table wipe on an io thread. Back on the main thread
 * it sends the user to LandingActivity and finishes this activity, whether or not cleanup
 * succeeded. onStop disposes the stored Disposable if one is set.
 */
package sa.com.cyvonor.familyApp.presentation.common;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.landing.LandingActivity;
import sa.com.cyvonor.familyApp.util.AuthUtil;
import sa.com.cyvonor.familyApp.util.FileUtil;
import sa.com.cyvonor.familyApp.util.IGateContextWrapper;
import sa.com.cyvonor.familyApp.util.IGateTextUtil;

import timber.log.Timber;

/**
 * Provide base support for all activities in Mobile IGate.
 */
public class BaseActivity<P extends MvpLoadingPresenter> extends AppCompatActivity {

    /**
     * Released in onStop when non-null.
     */
    private Disposable disposable;

    /**
     * Filled in by view binding; either field may be null when the layout has no matching view,
     * which setupToolbar tolerates.
     */
    protected Toolbar mToolbar;
    protected AppBarLayout mAppBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (disposable != null) disposable.dispose();
    }

    protected void setupToolbar(boolean isChildActivity, String title) {
        // Without a bound toolbar this call does nothing, and the action bar keeps its default
        // state.
        if (mToolbar != null) {
            mToolbar.setTitle(title);
            setSupportActionBar(mToolbar);
            // The up arrow shows only for child screens, while the home icon is hidden in both
            // cases.
            getSupportActionBar().setDisplayHomeAsUpEnabled(isChildActivity);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any resources are read, means every lookup through this activity
        // goes through the wrapped context.
        super.attachBaseContext(IGateContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow behaves exactly like the system back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * performs log out by removing ALL authenticators
     */
    public void logUserOut() {
        // The cleanup steps run in order inside one emitter; the first step that throws skips the
        // rest and reports the error.
        Single.create(emitter -> {
            try {
                AuthUtil.removeAllIGateAccounts(this);
                File cacheDir = getCacheDir();
                if (cacheDir != null && cacheDir.isDirectory()) {
                    FileUtil.deleteDir(cacheDir);
                }
                // Null means no completion callback is wanted; flush then persists the cleared
                // cookie store.
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();
                emitter.onSuccess(true);
            } catch (Exception e) {
                emitter.onError(e);
            }
        })
            .flatMap(any -> new UserDatabase().deleteAllUsers())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Object>() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Object deleteResult) {
                    LandingActivity.goBackToLandingActivity(BaseActivity.this);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    Timber.e(e);
                    onSuccess(1);
                }
            });
    }

    private void showFailedIntegrityDialog(String errorMessage, String suggestion) {
        // The dialog cannot be cancelled; Close dismisses it and finishes the task, while Retry
        // only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);
        builder.setTitle(R.string.error_title_integrity)
            .setCancelable(false)
            .setPositiveButton(R.string.dictionary_close, (dialog, which) -> {
                dialog.dismiss();
                finishAndRemoveTask();
            })
            .setNegativeButton(R.string.dictionary_retry, (dialog, which) -> dialog.dismiss());

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_integrity_body, null);
        TextView errorMsg = view.findViewById(R.id.dialog_integrity_error_msg);
        TextView suggestionMsg = view.findViewById(R.id
                .dialog_integrity_error_suggestion);

        // An empty message or suggestion hides its line instead of showing blank formatted text.
        if (IGateTextUtil.isEmpty(errorMessage)) {
            errorMsg.setVisibility(View.GONE);
        } else {
            errorMsg.setText(getString(R.string.formatter_error, errorMessage));
        }

        if (IGateTextUtil.isEmpty(suggestion)) {
            suggestionMsg.setVisibility(View.GONE);
        } else {
            suggestionMsg.setText(getString(R.string.formatter_suggestion, suggestion));
        }

        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
