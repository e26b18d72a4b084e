package sa.com.cyvonor.familyApp.offers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.presentation.navigation.NavigationActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OffersDashboardTest extends AppTest {

    @Test
    public void offersTabShowsTheCategoriesAndTheEntryForAllOffers() {
        NavigationActivity navigation = signIn(MEMBER, MEMBER_PASSWORD);
        RecyclerView grid = navigation.findViewById(R.id.recyclerview);
        Screens.waitFor("categories", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);

        assertCell(grid, 1, "All", R.drawable.ic_all);
        assertCell(grid, 2, "Travel & Tourism", R.drawable.ic_travel);
        assertCell(grid, 3, "Restaurants And Desserts", R.drawable.ic_food);
        assertCell(grid, 4, "Shopping and Entertainment", R.drawable.ic_stores);
    }

    private static void assertCell(RecyclerView grid, int position, String name, int icon) {
        View cell = cell(grid, position);
        assertEquals(name, ((TextView) cell.findViewById(R.id.viewholder_category_header)).getText().toString());
        ImageView image = cell.findViewById(R.id.viewholder_category_circle_icon);
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    /** The item view at a position, laying the list out first when it has not been yet. */
    static View cell(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }
}
