/*
 * Hosts the health providers screen as two pager tabs, a list and a map. onCreateView sets up the
 * tabs and toolbar and then asks the presenter to load. The pager adapter is installed only once
 * onHealthItemsFetched delivers data, and each delivery installs a fresh one. The child fragments
 * are built once and cached, and later deliveries push the new data into them; the options menu
 * opens the filter screen.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.MedicalListResponse;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.viewpager.ParallaxPageTransformer;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.HealthFilterActivity;

public class HealthFragment  extends BaseLoadingFragment<HealthContract.Presenter>
        implements HealthContract.View{

    /**
     * Static, so the latest response is shared by every instance and outlives the fragment that
     * fetched it.
     */
    private static MedicalListResponse medicalItems=null;
    private List<IGateItem> medicalList=new ArrayList<>();

    TabLayout mTabLayout;
    ViewPager mViewPager;

    private HealthListFragment mListFragment;
    private HealthMapFragment mMapFragment;
    /**
     * Set in bindViews before loading starts; the pager adapter reads it for its page count and
     * titles.
     */
    private String[] tabTitles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_viewpager, container, false);
        ButterKnife.bind(this, view);
        // Without this, the fragment's onCreateOptionsMenu is not called and the filter item does
        // not appear.
        setHasOptionsMenu(true);
        bindViews();
        // Loading starts only after bindViews, so tabTitles exists before any result can build the
        // pager.
        mPresenter.loadMoreData();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_map_filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() ==R.id.menu_filter){
            // The selection still goes on to the superclass, and its result is returned.
            startActivity(HealthFilterActivity.newIntent(getContext()));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSwipeRefresh() {
        mPresenter.reload();
    }

    @Override
    protected boolean hasDataToShow() {
        return mPresenter.hasMedicalList();
    }

    private void bindViews() {
         tabTitles = new String[]{getString(R.string.dictionary_list), getString(R.string.dictionary_map)};
         setupToolbar(false,getString(R.string.dictionary_health));
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.dictionary_list)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.dictionary_map)));
        // Links the tabs and the pager before the pager has an adapter; the adapter arrives later
        // in setupViewPager.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setupViewPager()  {
        mViewPager.setAdapter (new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Page 0 is the list and any other position is the map; getCount keeps positions
                // at 0 and 1.
                if (position == 0) {
                   return getHealthListFragment();
                } else {
                    return getHealthMapFragment();
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        mViewPager.setPageTransformer(false, new ParallaxPageTransformer());
    }


    private HealthListFragment getHealthListFragment() {
        // The first instance is reused; each later fetch hands it the new list.
        if (mListFragment == null && medicalList!=null) {
            mListFragment=HealthListFragment.newInstance(medicalList);
        }
        return mListFragment;
    }

    /**
     * Cached like the list fragment, but built from the response's provider items instead of the
     * list items.
     */
    private HealthMapFragment getHealthMapFragment() {

        if(mMapFragment==null && medicalList!=null){
            mMapFragment= HealthMapFragment.newInstance(medicalItems.getItems());
        }
        return mMapFragment;
    }

    @Override
    public void onHealthItemsFetched(MedicalListResponse medicalItems,List<IGateItem> medicalList) {
        // Assigned through the class name because the parameter shadows the static field.
        HealthFragment.medicalItems = medicalItems;
        this.medicalList=medicalList;
        // Each fetch installs a new pager adapter, which re-creates the cached child fragments'
        // views, so they are handed the new data first.
        if (mListFragment != null) mListFragment.setMedicalList(medicalList);
        if (mMapFragment != null) mMapFragment.setHealthProvidersList(medicalItems.getItems());
        setupViewPager();
    }
}
