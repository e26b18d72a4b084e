package sa.com.cyvonor.familyApp.presentation.common.mvp;

import android.os.Bundle;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.presentation.common.BaseActivity;

/**
 * Base for activities with a presenter. The presenter is injected and subscribed before the
 * subclass onCreate bodies run, and unsubscribed when the activity is destroyed.
 */
public abstract class MvpActivity<PRESENTER extends MvpPresenter> extends BaseActivity<MvpLoadingPresenter> implements MvpView {

    @Inject
    protected PRESENTER mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        mPresenter.subscribe();

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unsubscribe();
        super.onDestroy();
    }
}
