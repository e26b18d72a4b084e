/*
 * Base activity that fills its injected presenter field before the rest of creation runs: onCreate
 * calls AndroidInjection.inject ahead of super.onCreate, so subclasses can use mPresenter as soon
 * as their own super.onCreate returns.
 */
package sa.com.cyvonor.familyApp.presentation.login.otp;

import android.os.Bundle;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.presentation.common.BaseActivity;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpView;

public abstract class MvpOTPActivity<PRESENTER extends MvpPresenter> extends BaseActivity<MvpLoadingPresenter> implements MvpView {

    @Inject
    protected PRESENTER mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
    }

}
