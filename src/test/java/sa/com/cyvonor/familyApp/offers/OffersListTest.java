/*
 * Checks the offers list opened from the dashboard, both for one category and for all offers: the
 * toolbar title, the tabs, the filter chips, the offer rows and the search bar. openFromDashboard
 * signs in, waits for the five-cell grid, taps a cell and follows the started SubCategoryActivity.
 * Each test then finds the fragment's page and its two RecyclerViews. waitForTexts polls until the
 * row texts equal an exact ordered list; texts reads one TextView per row, and selectedChips
 * infers the selected chips from their white text color.
 */
package sa.com.cyvonor.familyApp.offers;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers.AllOffersFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.SubCategoryActivity;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories.SubcategoryFragment;

import static org.junit.Assert.assertEquals;

/** Jobs 2 and 3 of the offers: a category's offers and all offers, with chips and search. */
public class OffersListTest extends AppTest {

    @Test
    public void categoryListsItsOffersFilteredByChipAndSearch() {
        // Dashboard position 2 is "Travel & Tourism", as the toolbar title confirms.
        SubCategoryActivity screen = openFromDashboard(2);
        View page = Screens.page(screen, SubcategoryFragment.class);
        assertEquals("Travel & Tourism", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        // A single category has no List/Map tabs, unlike all offers, which shows two.
        assertEquals(View.GONE, screen.findViewById(R.id.activity_viewpager_tablayout_tablayout).getVisibility());

        RecyclerView chips = page.findViewById(R.id.recyclerview_filters);
        RecyclerView offers = page.findViewById(R.id.recyclerview);
        // The chips are the category's subcategories, and the first one starts selected: the
        // initial rows hold only the hotel offer.
        waitForTexts("chips", chips, R.id.viewholder_category_filter_name, "Hotels", "Resorts");
        waitForTexts("hotel offers", offers, R.id.viewholder_offer_title, "20% off weekend stays");
        // Each row also shows the partner name; index 0 is the single hotel row.
        assertEquals("Palm Hotels", texts(offers, R.id.viewholder_offer_partner).get(0));

        // Tapping the second chip, "Resorts", replaces the rows with that subcategory's offers.
        Screens.cell(chips, 1).performClick();
        waitForTexts("resort offers", offers, R.id.viewholder_offer_title, "Family resort package");

        // Each search answers on its own thread: every step waits for a list that differs from the last.
        Screens.type(screen, R.id.layout_search_bar_edittext, "cinemas");
        // With no expected texts, this waits for an empty list.
        waitForTexts("search without match", offers, R.id.viewholder_offer_title);
        Screens.type(screen, R.id.layout_search_bar_edittext, "PALM");
        // "PALM" is not in the title "Family resort package", so the row matches through its
        // partner, and case is ignored.
        waitForTexts("search by partner", offers, R.id.viewholder_offer_title, "Family resort package");
        // A non-matching search is typed again so the clear below yields a list different from
        // this one; clearing right after "PALM" would show the same single row, and the wait could
        // not tell that the clear took effect.
        Screens.type(screen, R.id.layout_search_bar_edittext, "cinemas");
        waitForTexts("search without match", offers, R.id.viewholder_offer_title);
        // Clearing the search brings back the full list of the selected chip, "Resorts".
        Screens.tap(screen, R.id.layout_clear_bar_icon);
        waitForTexts("cleared search", offers, R.id.viewholder_offer_title, "Family resort package");
    }

    @Test
    public void allOffersHasListAndMapTabsWithCategoryChipsAndSearch() {
        // Dashboard position 1 opens all offers in the same activity, but with a different
        // fragment.
        SubCategoryActivity screen = openFromDashboard(1);
        View page = Screens.page(screen, AllOffersFragment.class);
        assertEquals("Offers", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        TabLayout tabs = screen.findViewById(R.id.activity_viewpager_tablayout_tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("List", tabs.getTabAt(0).getText().toString());
        assertEquals("Map", tabs.getTabAt(1).getText().toString());

        RecyclerView chips = page.findViewById(R.id.recyclerview_filters);
        RecyclerView offers = page.findViewById(R.id.recyclerview);
        // Chip 0 is "All", followed by the categories in dashboard order, and the initial list
        // holds all four offers.
        waitForTexts("chips", chips, R.id.viewholder_category_filter_name,
                "All", "Travel & Tourism", "Restaurants And Desserts", "Shopping and Entertainment");
        waitForTexts("all offers", offers, R.id.viewholder_offer_title,
                "20% off weekend stays", "Family resort package", "15% off all sweets", "Two tickets for one");

        // Chip 2, "Restaurants And Desserts", narrows the list to its one offer.
        Screens.cell(chips, 2).performClick();
        waitForTexts("restaurant offers", offers, R.id.viewholder_offer_title, "15% off all sweets");
        Screens.cell(chips, 1).performClick();
        waitForTexts("travel offers", offers, R.id.viewholder_offer_title, "20% off weekend stays", "Family resort package");
        // Only chip 1 is drawn selected, so picking a chip moves the selection instead of adding
        // to it.
        assertEquals(Arrays.asList(1), selectedChips(chips));

        // Even with the Travel chip selected, this search finds the cinema offer from another
        // category; it matches on the category name.
        Screens.type(screen, R.id.layout_search_bar_edittext, "Cinemas");
        waitForTexts("search by category", offers, R.id.viewholder_offer_title, "Two tickets for one");
        // "RESORT" matches the title "Family resort package" regardless of case.
        Screens.type(screen, R.id.layout_search_bar_edittext, "RESORT");
        waitForTexts("search by title", offers, R.id.viewholder_offer_title, "Family resort package");
        Screens.tap(screen, R.id.layout_clear_bar_icon);
        // Clearing the search returns the two travel offers, so the chip selection outlived the
        // search.
        waitForTexts("cleared search", offers, R.id.viewholder_offer_title, "20% off weekend stays", "Family resort package");
        // Choosing "All" again restores all four offers and makes chip 0 the only selected chip.
        Screens.cell(chips, 0).performClick();
        waitForTexts("all chip", offers, R.id.viewholder_offer_title,
                "20% off weekend stays", "Family resort package", "15% off all sweets", "Two tickets for one");
        assertEquals(Arrays.asList(0), selectedChips(chips));
    }

    /** Signs in as the member and taps the dashboard cell at this position (1 = all offers). */
    private SubCategoryActivity openFromDashboard(int position) {
        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);
        RecyclerView grid = navigation.findViewById(R.id.recyclerview);
        // Tapping waits for all five cells; otherwise the cell at this position might not exist
        // yet.
        Screens.waitFor("categories", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);
        Screens.cell(grid, position).performClick();
        return Screens.follow(navigation, 0);
    }

    /**
     * Polls until the row texts equal the expected list exactly, in order and with no extra rows.
     */
    private static void waitForTexts(String what, RecyclerView list, int id, String... expected) {
        List<String> wanted = Arrays.asList(expected);
        try {
            Screens.waitFor(what, () -> texts(list, id).equals(wanted));
        } catch (AssertionError e) {
            // The timeout from waitFor is replaced by an assertEquals labelled with what, so the
            // failure shows the expected and current texts; it passes if they match by this read.
            assertEquals(what, wanted, texts(list, id));
        }
    }

    /** The text of the given view in each row, as laid out now. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // A missing adapter counts as zero rows, so a wait for an empty list is also met before
        // any adapter is set.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            // Assumes the given id is a TextView present in every row.
            texts.add(((TextView) Screens.cell(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Positions of the chips drawn selected (white text). */
    private static List<Integer> selectedChips(RecyclerView chips) {
        List<Integer> selected = new ArrayList<>();
        // The white color is resolved from resources and compared with each chip's current text
        // color; selection is known only through that color.
        int white = ContextCompat.getColor(chips.getContext(), R.color.text_white);
        for (int i = 0; i < chips.getAdapter().getItemCount(); i++) {
            if (((TextView) Screens.cell(chips, i).findViewById(R.id.viewholder_category_filter_name)).getCurrentTextColor() == white) {
                selected.add(i);
            }
        }
        return selected;
    }
}
