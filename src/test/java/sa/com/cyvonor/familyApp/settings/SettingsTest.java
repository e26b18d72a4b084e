package sa.com.cyvonor.familyApp.settings;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;

@Config(qualifiers = "w411dp-h1800dp")
public class SettingsTest extends AppTest {

    @Test
    public void explore() {
        NavigationActivity nav = signIn(EMPLOYEE, EMPLOYEE_PASSWORD);
        RecyclerView list = openSettings(nav);
        System.out.println("ROWS " + texts(list));
    }

    private RecyclerView openSettings(NavigationActivity navigation) {
        BottomNavigationView tabs = navigation.findViewById(R.id.activity_navigation_ahbottomnav);
        tabs.setSelectedItemId(R.id.menu_item_settings);
        Screens.idle(0);
        Fragment settings = navigation.getSupportFragmentManager().findFragmentById(R.id.activity_navigation_container);
        RecyclerView list = settings.getView().findViewById(R.id.recyclerview);
        Screens.waitFor("the settings rows", () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
