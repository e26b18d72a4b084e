/*
 * Base for interactors built around a repository of type REPOSITORY. The constructor stores it in
 * mRepository for subclasses to use, and fetchUserInformationFromDB hands the user-information
 * lookup straight to that repository.
 */
package sa.com.cyvonor.familyApp.domain.network;

import io.reactivex.Single;

import sa.com.cyvonor.familyApp.domain.repository.BaseRepository;
import sa.com.cyvonor.familyApp.model.UserInformation;

/**
 * Base Interactor class for common methods
 *
 * @param <REPOSITORY>
 */
public abstract class BaseInteractor<REPOSITORY extends BaseRepository> {

  protected REPOSITORY mRepository;

  public BaseInteractor(REPOSITORY repository) {
    this.mRepository = repository;
  }

  public Single<UserInformation> fetchUserInformationFromDB() {
    return mRepository.fetchUserInformationFromDB();
  }
}
