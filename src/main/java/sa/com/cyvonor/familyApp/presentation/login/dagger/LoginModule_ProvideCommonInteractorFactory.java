/*
 * Supplies CommonInteractor by calling LoginModule.provideCommonInteractor with a repository and
 * preferences pulled from their providers on each get() call.
 */
package sa.com.cyvonor.familyApp.presentation.login.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.repository.UserRepository;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;

public final class LoginModule_ProvideCommonInteractorFactory implements Factory<CommonInteractor> {
    private final Provider<UserRepository> repositoryProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    public LoginModule_ProvideCommonInteractorFactory(
            Provider<UserRepository> repositoryProvider,
            Provider<SharedPreferences> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public CommonInteractor get() {
        // A null from the module method becomes a NullPointerException carrying this message
        // instead of being handed to the graph.
        return Preconditions.checkNotNull(
                LoginModule.provideCommonInteractor(repositoryProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory that only stores the providers; nothing is resolved until get() runs.
     */
    public static Factory<CommonInteractor> create(
            Provider<UserRepository> repositoryProvider,
            Provider<SharedPreferences> preferencesProvider) {
        return new LoginModule_ProvideCommonInteractorFactory(repositoryProvider, preferencesProvider);
    }

    /**
     * Proxies {@link LoginModule#provideCommonInteractor(UserRepository, SharedPreferences)}.
     */
    public static CommonInteractor proxyProvideCommonInteractor(
            UserRepository repository, SharedPreferences preferences) {
        // Uses ready instances and skips both the providers and the null check, so a null from the
        // module method comes back as is.
        return LoginModule.provideCommonInteractor(repository, preferences);
    }
}
