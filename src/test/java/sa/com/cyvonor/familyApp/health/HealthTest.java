package sa.com.cyvonor.familyApp.health;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;

import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;

import static org.junit.Assert.assertEquals;

public class HealthTest extends AppTest {

    @Test
    public void healthTabListsTheProviders() {
        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);
        RecyclerView list = openHealth(navigation);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.viewholder_health_title);
        assertEquals("Riyadh Care Hospital", title.getText().toString());
    }

    private RecyclerView openHealth(NavigationActivity navigation) {
        BottomNavigationView tabs = navigation.findViewById(R.id.activity_navigation_ahbottomnav);
        tabs.setSelectedItemId(R.id.menu_item_health);
        Screens.waitFor("the providers", () -> {
            RecyclerView list = navigation.findViewById(R.id.recyclerview_health_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = navigation.findViewById(R.id.recyclerview_health_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
