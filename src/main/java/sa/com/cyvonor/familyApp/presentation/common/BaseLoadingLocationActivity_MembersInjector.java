/*
 * Fills the injectable fields of a BaseLoadingLocationActivity from two Dagger providers, one for
 * the presenter and one for the ApiErrorLocalizer. create builds the injector. injectMembers hands
 * the presenter provider to MvpLocationActivity_MembersInjector and assigns whatever the localizer
 * provider returns. The static injectApiErrorLocalizer sets only the localizer field, for callers
 * that inject one field at a time.
 */
package sa.com.cyvonor.familyApp.presentation.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLocationActivity_MembersInjector;
import sa.com.cyvonor.familyApp.util.ApiErrorLocalizer;

public final class BaseLoadingLocationActivity_MembersInjector<PRESENTER extends MvpLoadingPresenter> implements MembersInjector<BaseLoadingLocationActivity<PRESENTER>> {

    private final Provider<PRESENTER> mPresenterProvider;

    private final Provider<ApiErrorLocalizer> apiErrorLocalizerProvider;

    public BaseLoadingLocationActivity_MembersInjector(Provider<PRESENTER> mPresenterProvider,
                                                       Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.apiErrorLocalizerProvider = apiErrorLocalizerProvider;
    }

    public static <PRESENTER extends MvpLoadingPresenter> MembersInjector<BaseLoadingLocationActivity<PRESENTER>> create(Provider<PRESENTER> mPresenterProvider,
                                                                                                                        Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
        return new BaseLoadingLocationActivity_MembersInjector<PRESENTER>(mPresenterProvider, apiErrorLocalizerProvider);
    }

    @Override
    public void injectMembers(BaseLoadingLocationActivity<PRESENTER> instance) {
        // A null target is rejected before any field is touched, so the exception names the cause
        // instead of failing inside an assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Presenter injection is delegated to the static helper of
        // MvpLocationActivity_MembersInjector, which receives the provider itself rather than a
        // resolved value.
        MvpLocationActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        instance.apiErrorLocalizer = apiErrorLocalizerProvider.get();
    }

    public static <PRESENTER extends MvpLoadingPresenter> void injectApiErrorLocalizer(BaseLoadingLocationActivity<PRESENTER> instance,
                                                                                       Provider<ApiErrorLocalizer> apiErrorLocalizerProvider) {
        instance.apiErrorLocalizer = apiErrorLocalizerProvider.get();
    }
}
