/*
 * Drives the app under Robolectric to check the Offers tab after sign-in: its category grid, the
 * empty view shown when loading fails or returns no categories, and the retry button. Each test
 * reaches NavigationActivity through the AppTest sign-in helpers and then polls with
 * Screens.waitFor, because the grid fills only once the backend has answered. assertCell checks a
 * grid cell by its header text and by the drawable resource its icon was built from. The
 * empty-answer test rewrites the backend data and restarts the backend before signing in, so those
 * steps must come first.
 */
package sa.com.cyvonor.familyApp.offers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendStandIn;
import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.util.LocaleUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 1 of the offers: the Offers tab's category grid, its empty view and retry. */
public class OffersDashboardTest extends AppTest {

    /**
     * Gives each test a fresh directory that is removed afterwards; only the empty-answer test
     * writes its altered data file here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void offersTabShowsTheCategoriesAndTheEntryForAllOffers() {
        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);
        RecyclerView grid = navigation.findViewById(R.id.recyclerview);
        // The null check keeps the poll from throwing before an adapter is set; five items are
        // expected, and the cells at positions 1 to 4 are checked below.
        Screens.waitFor("categories", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);

        // Position 1 holds the entry for all offers, with its own icon.
        assertCell(grid, 1, "All", R.drawable.ic_all);
        assertCell(grid, 2, "Travel & Tourism", R.drawable.ic_travel);
        assertCell(grid, 3, "Restaurants And Desserts", R.drawable.ic_food);
        assertCell(grid, 4, "Shopping and Entertainment", R.drawable.ic_stores);
    }

    @Test
    public void failedAnswerShowsTheEmptyViewAndRetryLoadsTheArabicNames() {
        // The locale is switched before the login screen opens, so every screen created afterwards
        // uses the Arabic resources and names.
        LocaleUtil.updateLocale(RuntimeEnvironment.getApplication(), LocaleUtil.LANGUAGE_AR);
        LoginActivity login = openLogin();
        submitLogin(login, MEMBER, MEMBER_PASSWORD);
        // The backend goes down only after the login is submitted, so the test expects the
        // category load on the next screen to fail, not the sign-in.
        backend.setDown(true);
        NavigationActivity navigation = Screens.follow(login, 0);
        View empty = navigation.findViewById(R.id.view_empty_layout_root);
        RecyclerView grid = navigation.findViewById(R.id.recyclerview);
        Screens.waitFor("the empty view", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("الخدمة غير متاحة.", Screens.text(navigation, R.id.view_empty_layout_text));
        // While the empty view is shown, the grid is hidden entirely rather than left empty.
        assertEquals(View.GONE, grid.getVisibility());

        // The backend must be back up before the tap, or the retry would fail again and keep the
        // empty view.
        backend.setDown(false);
        Screens.tap(navigation, R.id.view_empty_layout_retry);
        Screens.waitFor("categories", () -> grid.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertCell(grid, 1, "الكل", R.drawable.ic_all);
        assertCell(grid, 2, "السفر والسياحة", R.drawable.ic_travel);
        assertCell(grid, 4, "تسوق وترفيه", R.drawable.ic_stores);
    }

    @Test
    public void emptyAnswerShowsTheEmptyViewWithoutRetry() throws IOException {
        // The shared data file is copied with only "categories" replaced by an empty array, so the
        // member account and everything else still work.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(BackendStandIn.DATA_FILE),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.add("categories", new JsonArray());
        File file = folder.newFile("data.json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The running backend is stopped and a new one is started on the rewritten file, and its
        // settings are applied before signIn so the app talks to the backend with no categories.
        backend.stop();
        backend = BackendStandIn.start(0, file.toPath());
        backend.setAppProperties();

        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);
        View empty = navigation.findViewById(R.id.view_empty_layout_root);
        Screens.waitFor("the empty view", () -> empty.getVisibility() == View.VISIBLE);
        // An empty answer has its own message, distinct from the failure message in the previous
        // test.
        assertEquals("There is nothing to show here yet.", Screens.text(navigation, R.id.view_empty_layout_text));
        // Retry is hidden here because nothing failed; there is only nothing to show.
        assertEquals(View.GONE, navigation.findViewById(R.id.view_empty_layout_retry).getVisibility());
        // The grid still has an adapter, but it holds zero items.
        assertEquals(0, ((RecyclerView) navigation.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    private static void assertCell(RecyclerView grid, int position, String name, int icon) {
        View cell = Screens.cell(grid, position);
        assertEquals(name, ((TextView) cell.findViewById(R.id.viewholder_category_header)).getText().toString());
        ImageView image = cell.findViewById(R.id.viewholder_category_circle_icon);
        // Drawables cannot be compared as objects, so the Robolectric shadow's record of the
        // source resource id is compared instead.
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
