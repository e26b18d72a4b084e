/*
 * Wraps a RealmManager typed for UserInformation and RealmUserInformation, giving repositories
 * three Rx Single operations on stored user records: upsert one, delete all, and read the first.
 */
package sa.com.cyvonor.familyApp.domain.persistence.database;

import io.reactivex.Single;

import sa.com.cyvonor.familyApp.domain.persistence.RealmManager;
import sa.com.cyvonor.familyApp.model.RealmUserInformation;
import sa.com.cyvonor.familyApp.model.UserInformation;

public class UserDatabase {

    private RealmManager<UserInformation, RealmUserInformation> mProfileRealmManager;

    /**
     * Each UserDatabase builds its own RealmManager here instead of receiving one, so every
     * instance has a separate manager.
     */
    public UserDatabase() {

        mProfileRealmManager = new RealmManager<>();
    }

    public Single<UserInformation> saveUserInformationToDB(UserInformation userInformation) {
        return mProfileRealmManager.insertOrUpdate(userInformation, RealmUserInformation.class);
    }

    public Single<Object> deleteAllUsers() {
        return mProfileRealmManager.deleteAll(RealmUserInformation.class);
    }

    public Single<UserInformation> fetchUserInformationFromDB() {
        return mProfileRealmManager.findFirst(RealmUserInformation.class);
    }
}
