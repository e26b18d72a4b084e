/*
 * Holds the view a presenter drives and an RxJava CompositeDisposable for its pending work.
 * subscribe creates a new container on every call, and unsubscribe clears and disposes it.
 * mCompositeDisposable is null before the first subscribe, so subclasses must subscribe before
 * adding disposables.
 */
package sa.com.cyvonor.familyApp.presentation.common;

import io.reactivex.disposables.CompositeDisposable;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpView;

public abstract class BasePresenter<VIEW extends MvpView> implements MvpPresenter {

    protected VIEW mView;
    protected CompositeDisposable mCompositeDisposable;

    public BasePresenter(VIEW view) {
        mView = view;
    }

    @Override
    public void subscribe() {
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void unsubscribe() {
        cancelPendingRequests();
    }


    private void cancelPendingRequests() {
        // The null and disposed checks make a repeated unsubscribe, or one without a prior
        // subscribe, do nothing.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
            mCompositeDisposable.dispose();
        }
    }
}
