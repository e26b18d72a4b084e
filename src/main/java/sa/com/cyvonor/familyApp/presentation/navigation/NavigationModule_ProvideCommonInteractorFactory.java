/*
 * Supplies CommonInteractor instances by calling NavigationModule.provideCommonInteractor with
 * values taken from the repository and preferences providers.
 */
package sa.com.cyvonor.familyApp.presentation.navigation;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.repository.UserRepository;

public final class NavigationModule_ProvideCommonInteractorFactory implements Factory<CommonInteractor> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public NavigationModule_ProvideCommonInteractorFactory(Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CommonInteractor get() {
    // Both providers are asked on every call, so each get() yields a new interactor; a null from
    // the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        NavigationModule.provideCommonInteractor(repositoryProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonInteractor> create(Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new NavigationModule_ProvideCommonInteractorFactory(repositoryProvider, preferencesProvider);
  }

  /**
   * Calls the module method with values already in hand, skipping both the providers and the null
   * check done in get().
   */
  public static CommonInteractor proxyProvideCommonInteractor(UserRepository repository,
      SharedPreferences sharedPreferences) {
    return NavigationModule.provideCommonInteractor(repository, sharedPreferences);
  }
}
