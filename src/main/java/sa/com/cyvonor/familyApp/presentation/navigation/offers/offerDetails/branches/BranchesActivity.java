/*
 * Hosts the branches screen: it inflates a generic layout and places a BranchesFragment, built
 * from the partner id extra, into its fragment container. It is also the fragment's location
 * source, since the fragment casts its host to this class and reads getCurrentLocation from the
 * LocationActivity base.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.LocationActivity;

public class BranchesActivity extends LocationActivity {

    /**
     * Intent key for the partner id; the class's simple name as prefix keeps it apart from other
     * screens' extras.
     */
    private static final String EXTRA_OFFER_BRANCHES = BranchesActivity.class.getSimpleName() + ";EXTRA_BRANCHES";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);

        // This runs on every onCreate, including after recreation, so the fragment is rebuilt from
        // the intent extra each time.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_generic_fragment_container, BranchesFragment.newInstance(getExtraOfferBranches()))
                .commit();
    }

    @Override
    protected void onLocationSettingsDenied() {

    }

    @Override
    protected void onLocationPermissionDenied() {

    }

    /**
     * Builds the only intent this activity expects. partnerId travels on to the fragment
     * arguments and comes back as getPartnerId, the id of the branches request.
     */
    public static Intent newIntent(Context context, String partnerId){
        Intent intent = new Intent(context, BranchesActivity.class);
        intent.putExtra(EXTRA_OFFER_BRANCHES, partnerId);
        return intent;
    }

    public String getExtraOfferBranches() {
        // Returns null when the activity was started without the extra, as happens when newIntent
        // was not used.
        return this.getIntent().getStringExtra(EXTRA_OFFER_BRANCHES);
    }

}
