package sa.com.cyvonor.familyApp.presentation.login.registeration;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpActivity_MembersInjector;

/**
 * Puts the presenter into a RegistrationActivity through the shared MvpActivity injection, using
 * the given provider.
 */
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
    private final Provider<RegistrationContract.Presenter> mPresenterProvider;

    public RegistrationActivity_MembersInjector(Provider<RegistrationContract.Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegistrationActivity> create(Provider<RegistrationContract.Presenter> mPresenterProvider) {
        return new RegistrationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegistrationActivity instance) {
        // A null target is rejected with NullPointerException instead of being skipped, so the
        // failure shows at injection time.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
