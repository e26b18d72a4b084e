/*
 * Supplies OTPPresenter instances to Dagger. Each get() call takes a view and both interactors
 * from their providers and builds a new presenter with them. It then runs the members injector on
 * that instance and returns it. The static create method is the entry point that wires the four
 * inputs into a factory.
 */
package sa.com.cyvonor.familyApp.presentation.login.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.login.LoginInteractor;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationInteractor;

public final class OTPPresenter_Factory implements Factory<OTPPresenter> {
  /**
   * Applied after construction, so member injection always sees a fully built presenter.
   */
  private final MembersInjector<OTPPresenter> oTPPresenterMembersInjector;

  private final Provider<OTPContract.View> viewProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<RegistrationInteractor> registrationInteractorProvider;

  public OTPPresenter_Factory(
      MembersInjector<OTPPresenter> oTPPresenterMembersInjector,
      Provider<OTPContract.View> viewProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<RegistrationInteractor> registrationInteractorProvider) {
    this.oTPPresenterMembersInjector = oTPPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.registrationInteractorProvider = registrationInteractorProvider;
  }

  @Override
  public OTPPresenter get() {
    // injectMembers returns the same presenter it injected. Whether the providers return shared or
    // new objects depends on how they are bound.
    return MembersInjectors.injectMembers(
        oTPPresenterMembersInjector,
        new OTPPresenter(
            viewProvider.get(), loginInteractorProvider.get(), registrationInteractorProvider.get()));
  }

  public static Factory<OTPPresenter> create(
      MembersInjector<OTPPresenter> oTPPresenterMembersInjector,
      Provider<OTPContract.View> viewProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<RegistrationInteractor> registrationInteractorProvider) {
    return new OTPPresenter_Factory(
        oTPPresenterMembersInjector,
        viewProvider,
        loginInteractorProvider,
        registrationInteractorProvider);
  }
}
