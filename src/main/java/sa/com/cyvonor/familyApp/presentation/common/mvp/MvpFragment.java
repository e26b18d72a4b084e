package sa.com.cyvonor.familyApp.presentation.common.mvp;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.presentation.common.BaseFragment;

/**
 * Base for fragments with a presenter. The presenter is injected on attach, subscribed in onCreate
 * (before the view is created) and unsubscribed in onDestroy.
 */
public abstract class MvpFragment<PRESENTER extends MvpPresenter> extends BaseFragment implements MvpView {

    @Inject
    protected PRESENTER mPresenter;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.subscribe();
    }

    @Override
    public void onDestroy() {
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    public void showToast(String str) {
        Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
    }
}
