/*
 * Hosts the family members screen by placing the members list fragment into a generic container
 * layout. newIntent builds the explicit intent used to start it.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.members;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity;

public class MemberActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        // The intent has no extras, and the fragment is created without arguments.
        return new Intent(context, MemberActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain activity_generic_fragment_container, the target of the replace
        // below.
        setContentView(R.layout.activity_generic);
        // Only a first create adds the fragment; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_generic_fragment_container, MembersFragment.newInstance())
                    .commit();
        }
    }

}
