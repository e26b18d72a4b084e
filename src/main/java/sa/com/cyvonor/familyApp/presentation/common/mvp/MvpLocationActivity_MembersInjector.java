/*
 * Fills the presenter field of an MvpLocationActivity from a Provider. Each injection asks the
 * provider again, so whether activities share one presenter depends on the provider given here.
 */
package sa.com.cyvonor.familyApp.presentation.common.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpLocationActivity_MembersInjector<PRESENTER extends MvpPresenter> implements MembersInjector<MvpLocationActivity<PRESENTER>> {
  private final Provider<PRESENTER> mPresenterProvider;

  public MvpLocationActivity_MembersInjector(Provider<PRESENTER> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <PRESENTER extends MvpPresenter> MembersInjector<MvpLocationActivity<PRESENTER>> create(Provider<PRESENTER> mPresenterProvider) {
    return new MvpLocationActivity_MembersInjector<PRESENTER>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpLocationActivity<PRESENTER> instance) {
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
  public static <PRESENTER extends MvpPresenter> void injectMPresenter(MvpLocationActivity<PRESENTER> instance, Provider<PRESENTER> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
