package sa.com.cyvonor.familyApp.domain.persistence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.exceptions.RealmError;
import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;
import sa.com.cyvonor.familyApp.model.ContactInfo;
import sa.com.cyvonor.familyApp.model.RealmUserInformation;
import sa.com.cyvonor.familyApp.model.UserInformation;
import sa.com.cyvonor.familyApp.model.UserNameInfo;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class UserDatabaseTest {

    /** Login saves the user; every later request, also after a restart, reads the email back. */
    @Test
    public void savedUserIsReadBackFromTheFileAndLogoutDeletesIt() {
        UserInformation user = new UserInformation("sara@mail.example",
                new UserNameInfo("Sara", "Ali", "Hassan", "Sara Hassan"),
                new ContactInfo("+966500000002", "012", "011", "013"), true, null);
        new UserDatabase().saveUserInformationToDB(user).blockingGet();

        // A new database object holds nothing in memory: what it reads comes from the file.
        assertEquals(user, new UserDatabase().fetchUserInformationFromDB().blockingGet());
        assertTrue(RuntimeEnvironment.getApplication().getFilesDir().list().length > 0);

        new UserDatabase().deleteAllUsers().blockingGet();
        try {
            new UserDatabase().fetchUserInformationFromDB().blockingGet();
            fail("the user is still stored");
        } catch (RealmError expected) {
            // no user: the repositories fail and the app asks to sign in again
        }
    }

    /** Deleting one stored user removes that user, not the first one stored. */
    @Test
    public void deleteRemovesTheGivenUser() {
        UserInformation sara = new UserInformation("sara@mail.example", null, null, false, null);
        UserInformation omar = new UserInformation("omar@mail.example", null, null, true, null);
        RealmManager<UserInformation, RealmUserInformation> users = new RealmManager<>();
        users.insertObject(sara).blockingGet();
        users.insertObject(omar).blockingGet();

        users.delete(omar, RealmUserInformation.class).blockingGet();
        assertEquals(Collections.singletonList(sara), users.findAll(RealmUserInformation.class).blockingGet());
    }
}
