package sa.com.cyvonor.familyApp;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;

import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {

    @Test
    public void memberSignsInWithoutOtpAndSeesTheCategories() {
        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);
        RecyclerView list = navigation.findViewById(R.id.recyclerview);
        Screens.waitFor("categories", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
    }

    @Test
    public void employeeSignsInWithTheTextedCode() {
        NavigationActivity navigation = signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        RecyclerView list = navigation.findViewById(R.id.recyclerview);
        Screens.waitFor("categories", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
    }
}
