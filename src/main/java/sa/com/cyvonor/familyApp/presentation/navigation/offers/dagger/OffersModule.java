/*
 * Declares the object graph for the offers screens. The chain runs repository to interactor to
 * presenter. One OffersRepository is built from a network service, the user database, a token
 * provider and a locale provider, and it is wrapped in an OffersInteractor. Each screen's
 * presenter is built from its view contract and that interactor type. The @Binds methods map each
 * concrete screen class to its View contract, which is how the presenter providers get a view
 * argument; those concrete instances must already be obtainable from whatever component installs
 * this module. No method carries a scope annotation, so Dagger builds a fresh instance on every
 * request.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import sa.com.cyvonor.familyApp.domain.network.retrofit.OffersService;
import sa.com.cyvonor.familyApp.domain.persistence.AccountTokenProvider;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.domain.repository.OffersRepository;
import sa.com.cyvonor.familyApp.presentation.navigation.favorites.UserFavoritesContract;
import sa.com.cyvonor.familyApp.presentation.navigation.favorites.UserFavoritesFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.favorites.UserFavoritesPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers.AllOffersContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers.AllOffersFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers.AllOffersPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersDashboardContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersDashboardFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersDashboardPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.dashboard.OffersInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments.OfferAttachmentView;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments.OfferAttachmentViewContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.OfferDetailsAttachments.OfferAttachmentViewPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.BranchesContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.BranchesFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.BranchesPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap.MapContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap.MapPresenter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap.SubcategoryMapFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.SubcategoryContract;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.SubcategoryFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.SubcategoryPresenter;
import sa.com.cyvonor.familyApp.util.LocaleProvider;

@Module
public abstract class OffersModule {
  /**
   * All four arguments come from elsewhere in the graph. A binding missing for any of them fails
   * the graph, not this method.
   */
  @Provides
  static OffersRepository providesOffersRepository(OffersService service,
      UserDatabase userDatabase, AccountTokenProvider tokenProvider, LocaleProvider localeProvider) {
    // Argument order must match the OffersRepository constructor.
    return new OffersRepository(service, userDatabase, tokenProvider, localeProvider);
  }

  /**
   * The interactor is the only dependency every presenter shares besides its own view. Because it
   * is unscoped, two presenters injected separately each receive their own interactor and
   * repository.
   */
  @Provides
  static OffersInteractor provideOffersInteractor(OffersRepository repository) {
    return new OffersInteractor(repository);
  }

  /**
   * The method name says categories, but it provides the dashboard presenter. The matching factory
   * class takes its name from this method name, so renaming the method renames that class as well.
   */
  @Provides
  static OffersDashboardContract.Presenter provideCategoriesPresenter(
      OffersDashboardContract.View categoriesView, OffersInteractor offersInteractor) {
    // The presenter receives the view directly, so view and presenter hold references to each
    // other once the view stores this result.
    return new OffersDashboardPresenter(categoriesView, offersInteractor);
  }

  @Provides
  static SubcategoryContract.Presenter provideSubcategoriesPresenter(
      SubcategoryContract.View subcategoriesView, OffersInteractor offersInteractor) {
    return new SubcategoryPresenter(subcategoriesView, offersInteractor);
  }

  @Provides
  static AllOffersContract.Presenter provideAllOffersPresenter(AllOffersContract.View allOffersView,
      OffersInteractor offersInteractor) {

    return new AllOffersPresenter(allOffersView, offersInteractor);
  }

  /**
   * The favorites screen lives in another package but reuses the same offers interactor.
   */
  @Provides
  static UserFavoritesContract.Presenter provideUserFavoritesPresenter(UserFavoritesContract.View userFavoritesView,
      OffersInteractor offersInteractor) {

    return new UserFavoritesPresenter(userFavoritesView, offersInteractor);
  }

  @Provides
  static OfferDetailContract.Presenter provideOfferDetailsPresenter(
      OfferDetailContract.View offerDetailView, OffersInteractor offersInteractor) {
    return new OfferDetailPresenter(offerDetailView, offersInteractor);
  }

  @Provides
  static OfferAttachmentViewContract.Presenter provideOfferAttachmentViewPresenter(
      OfferAttachmentViewContract.View offerAttachmentView, OffersInteractor offersInteractor) {
    return new OfferAttachmentViewPresenter(offerAttachmentView, offersInteractor);
  }

  @Provides
  static BranchesContract.Presenter provideBranchesPresenter(BranchesContract.View branchesView,
      OffersInteractor offersInteractor) {
    return new BranchesPresenter(branchesView, offersInteractor);
  }

  @Provides
  static MapContract.Presenter provideMapPresenter(MapContract.View mapView,
      OffersInteractor offersInteractor) {
    return new MapPresenter(mapView, offersInteractor);
  }

  @Binds
  abstract OfferDetailContract.View bindsOfferDetailView(OfferDetailActivity offerDetailActivity);

  @Binds
  abstract OfferAttachmentViewContract.View bindsOfferAttachmentView(OfferAttachmentView offerAttachmentView);

  @Binds
  abstract BranchesContract.View bindsBranchesView(BranchesFragment branchesView);

  /**
   * Pairs with provideCategoriesPresenter: requesting the dashboard presenter resolves its view
   * through this binding to OffersDashboardFragment.
   */
  @Binds
  abstract OffersDashboardContract.View bindsCategoriesView(OffersDashboardFragment categoriesView);

  @Binds
  abstract SubcategoryContract.View bindsSubcategoriesView(SubcategoryFragment subCategoriesView);

  @Binds
  abstract AllOffersContract.View bindsAllOffersView(AllOffersFragment allOffersView);

  @Binds
  abstract UserFavoritesContract.View bindsUserFavoritesView(UserFavoritesFragment userFavoritesView);

  /**
   * Singular "bind" prefix unlike the others. Only the declared types matter to Dagger, not the
   * method name.
   */
  @Binds
  abstract MapContract.View bindSubcategoryMapView(SubcategoryMapFragment mapFragment);
}
