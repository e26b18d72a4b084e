/*
 * Dagger factory for SettingsPresenter. Each get() builds a new presenter from the current values
 * of the view, LoginInteractor and CommonInteractor providers. It then runs the members injector
 * on that presenter and returns the result. Nothing is cached in this class.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.login.LoginInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private final Provider<SettingsContract.View> viewProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<CommonInteractor> commonInteractorProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<SettingsContract.View> viewProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<CommonInteractor> commonInteractorProvider) {
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.commonInteractorProvider = commonInteractorProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Constructor arguments are supplied first and field injection through
    // settingsPresenterMembersInjector happens second, so injected fields are set by the time
    // get() returns but not inside the constructor.
    return MembersInjectors.injectMembers(
        settingsPresenterMembersInjector,
        new SettingsPresenter(
            viewProvider.get(), loginInteractorProvider.get(), commonInteractorProvider.get()));
  }

  /**
   * Static entry point that wraps the four arguments in a new factory.
   */
  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<SettingsContract.View> viewProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<CommonInteractor> commonInteractorProvider) {
    return new SettingsPresenter_Factory(
        settingsPresenterMembersInjector, viewProvider, loginInteractorProvider, commonInteractorProvider);
  }
}
