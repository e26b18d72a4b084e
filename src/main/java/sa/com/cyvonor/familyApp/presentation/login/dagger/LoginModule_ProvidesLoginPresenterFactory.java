/*
 * Builds the login presenter for injection: get() pulls a LoginContract.View and a LoginInteractor
 * from their providers and hands them to LoginModule.providesLoginPresenter. The static create
 * wraps two providers in a new factory, and the proxy calls the module method with ready
 * instances.
 */
package sa.com.cyvonor.familyApp.presentation.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.login.LoginContract;
import sa.com.cyvonor.familyApp.presentation.login.LoginInteractor;

public final class LoginModule_ProvidesLoginPresenterFactory
    implements Factory<LoginContract.Presenter> {
  private final Provider<LoginContract.View> viewProvider;

  private final Provider<LoginInteractor> interactorProvider;

  public LoginModule_ProvidesLoginPresenterFactory(
      Provider<LoginContract.View> viewProvider, Provider<LoginInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoginContract.Presenter get() {
    // Each call reads the view provider and then the interactor provider, and a null presenter
    // throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        LoginModule.providesLoginPresenter(viewProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Presenter> create(
      Provider<LoginContract.View> viewProvider, Provider<LoginInteractor> interactorProvider) {
    return new LoginModule_ProvidesLoginPresenterFactory(viewProvider, interactorProvider);
  }

  /** Proxies {@link LoginModule#providesLoginPresenter(LoginContract.View, LoginInteractor)}. */
  public static LoginContract.Presenter proxyProvidesLoginPresenter(
      LoginContract.View view, LoginInteractor interactor) {
    // Returns whatever the module gives, null included, since no check runs here.
    return LoginModule.providesLoginPresenter(view, interactor);
  }
}
