/*
 * Fills the presenter field of an MvpActivity from a Provider. Each injection asks the provider
 * again, so whether activities share one presenter depends on the provider.
 */
package sa.com.cyvonor.familyApp.presentation.common.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpActivity_MembersInjector<PRESENTER extends MvpPresenter> implements MembersInjector<MvpActivity<PRESENTER>> {
  private final Provider<PRESENTER> mPresenterProvider;

  public MvpActivity_MembersInjector(Provider<PRESENTER> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <PRESENTER extends MvpPresenter> MembersInjector<MvpActivity<PRESENTER>> create(Provider<PRESENTER> mPresenterProvider) {
    return new MvpActivity_MembersInjector<PRESENTER>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpActivity<PRESENTER> instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that takes the provider on each call and skips the null check.
   */
  public static <PRESENTER extends MvpPresenter> void injectMPresenter(MvpActivity<PRESENTER> instance, Provider<PRESENTER> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
