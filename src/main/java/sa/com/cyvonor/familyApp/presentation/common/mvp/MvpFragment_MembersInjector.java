/*
 * Fills the presenter field of an MvpFragment from a Provider. Each injection asks the provider
 * again, so whether fragments share one presenter depends on the provider.
 */
package sa.com.cyvonor.familyApp.presentation.common.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpFragment_MembersInjector<PRESENTER extends MvpPresenter> implements MembersInjector<MvpFragment<PRESENTER>> {
  private final Provider<PRESENTER> mPresenterProvider;

  public MvpFragment_MembersInjector(Provider<PRESENTER> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <PRESENTER extends MvpPresenter> MembersInjector<MvpFragment<PRESENTER>> create(Provider<PRESENTER> mPresenterProvider) {
    return new MvpFragment_MembersInjector<PRESENTER>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpFragment<PRESENTER> instance) {
    // A null fragment is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that takes the provider on each call and skips the null check.
   */
  public static <PRESENTER extends MvpPresenter> void injectMPresenter(MvpFragment<PRESENTER> instance, Provider<PRESENTER> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
