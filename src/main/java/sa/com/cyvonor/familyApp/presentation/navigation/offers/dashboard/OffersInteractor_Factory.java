/*
 * Creates an offers interactor on each get call. It takes a repository from its provider, passes
 * it to the constructor and then runs the members injector on the result; create is a static
 * shortcut for the constructor.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.domain.repository.OffersRepository;

public final class OffersInteractor_Factory implements Factory<OffersInteractor> {
  private final MembersInjector<OffersInteractor> offersInteractorMembersInjector;

  private final Provider<OffersRepository> baseRepositoryProvider;

  public OffersInteractor_Factory(
      MembersInjector<OffersInteractor> offersInteractorMembersInjector,
      Provider<OffersRepository> baseRepositoryProvider) {
    this.offersInteractorMembersInjector = offersInteractorMembersInjector;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public OffersInteractor get() {
    // Every get builds a new interactor from a fresh provider lookup; no instance is cached here.
    return MembersInjectors.injectMembers(
        offersInteractorMembersInjector, new OffersInteractor(baseRepositoryProvider.get()));
  }

  public static Factory<OffersInteractor> create(
      MembersInjector<OffersInteractor> offersInteractorMembersInjector,
      Provider<OffersRepository> baseRepositoryProvider) {
    return new OffersInteractor_Factory(offersInteractorMembersInjector, baseRepositoryProvider);
  }
}
