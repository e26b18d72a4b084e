/*
 * Builds a MembersPresenter on demand. get pulls a view and an interactor from their providers,
 * calls the injecting constructor, and runs the new object through a members injector before
 * returning it. create is a static shortcut for the constructor.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.members;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;

public final class MembersPresenter_Factory implements Factory<MembersPresenter> {
  private final MembersInjector<MembersPresenter> membersPresenterMembersInjector;

  private final Provider<MembersContract.View> viewProvider;

  private final Provider<CommonInteractor> interactorProvider;

  public MembersPresenter_Factory(
      MembersInjector<MembersPresenter> membersPresenterMembersInjector,
      Provider<MembersContract.View> viewProvider,
      Provider<CommonInteractor> interactorProvider) {
    // The factory keeps only the providers and the injector; no presenter is held between get
    // calls.
    this.membersPresenterMembersInjector = membersPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MembersPresenter get() {
    // Each call builds a new presenter, and the view provider decides which view it talks to.
    return MembersInjectors.injectMembers(
        membersPresenterMembersInjector,
        new MembersPresenter(viewProvider.get(), interactorProvider.get()));
  }

  public static Factory<MembersPresenter> create(
      MembersInjector<MembersPresenter> membersPresenterMembersInjector,
      Provider<MembersContract.View> viewProvider,
      Provider<CommonInteractor> interactorProvider) {
    return new MembersPresenter_Factory(
        membersPresenterMembersInjector, viewProvider, interactorProvider);
  }
}
