/*
 * Base fragment giving the same toolbar handling as BaseActivity, but through the host activity.
 * The home button triggers the activity's back press, and setupToolbar installs the bound toolbar
 * as the host's action bar.
 */
package sa.com.cyvonor.familyApp.presentation.common;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class BaseFragment extends Fragment {

    protected Toolbar mToolbar;
    protected AppBarLayout mAppBarLayout;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected void setupToolbar(boolean isChildActivity, String title) {
        if (mToolbar != null) {
            mToolbar.setTitle(title);
            ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(isChildActivity);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }
}
