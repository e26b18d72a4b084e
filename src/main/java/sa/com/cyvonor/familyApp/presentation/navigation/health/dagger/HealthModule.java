/*
 * Dagger module that wires the health screen's MVP pieces. The fragment serves as the view. A
 * repository built from the health service, user database, token provider and locale provider
 * feeds the interactor. The presenter receives both the view and the interactor. The module also
 * lets the filter activity stand in for the clear-filter row's callback interface. None of the
 * provides methods carries a scope annotation, so each request calls the method again and builds a
 * new object.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.dagger;

import android.support.annotation.NonNull;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import sa.com.cyvonor.familyApp.domain.network.retrofit.HealthService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.domain.repository.HealthRepository;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthContract;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.health.HealthPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.HealthFilterActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.recycler.HealthClearFilterViewHolder;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

@Module
public abstract class HealthModule {

    /**
     * A binds method creates nothing. Any request for the contract's view gets the HealthFragment
     * instance from the graph.
     */
    @Binds
    abstract HealthContract.View bindsHealthView(HealthFragment impl);

    /**
     * The repository comes from providesHealthRepository below, so every interactor gets a
     * repository built just for it.
     */
    @Provides
    static HealthInteractor provideHealthInteractor(HealthRepository healthRepository) {
        return new HealthInteractor(healthRepository);
    }

    /**
     * The NonNull marks are lint hints only and are not checked at runtime. The factory separately
     * rejects a null result.
     */
    @Provides
    static HealthRepository providesHealthRepository(
            @NonNull final HealthService healthService,
            @NonNull final UserDatabase userDatabase,
            @NonNull final AccountTokenProvider tokenProvider,
            @NonNull final LocaleProvider localeProvider) {
        return new HealthRepository(healthService, userDatabase, tokenProvider, localeProvider);
    }

    /**
     * The view argument resolves through bindsHealthView, so the presenter receives the fragment
     * itself.
     */
    @Provides
    static HealthContract.Presenter provideHealthPresenter(HealthContract.View healthView, HealthInteractor healthInteractor) {
        return new HealthPresenter(healthView, healthInteractor);
    }

    /**
     * Code that asks for the clear-filter callback receives HealthFilterActivity. Its
     * onClearFiltersTapped resets the stored filters.
     */
    @Binds
    abstract HealthClearFilterViewHolder.MedicalFilterCallbacks bindHealthFilterActivity(HealthFilterActivity impl);

}
