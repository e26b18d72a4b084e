/*
 * Shows offers either for one category or across a list of categories, depending on which extra
 * the launching intent carries. With a single category, the toolbar shows its localized name, the
 * tab strip is hidden and the pager holds one page, the subcategory list. Without it, the toolbar
 * shows a generic title and the pager holds two pages, all offers and a map, linked to the tabs.
 * Page fragments are created on first request and cached in fields, and the adapter re-reads the
 * intent on each call, so the intent extras fix the layout for the activity's life.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.OffersCategories;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;
import sa.com.cyvonor.familyApp.presentation.common.viewpager.ParallaxPageTransformer;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.alloffers.AllOffersFragment;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap.SubcategoryMapFragment;
import sa.com.cyvonor.familyApp.util.LocaleUtil;

public class SubCategoryActivity extends BaseActivity<MvpLoadingPresenter> {
    /**
     * Keys are prefixed with the class's canonical name so they don't clash with extras from other
     * screens.
     */
    public static final String EXTRA_OFFERS_CATEGORIES = SubCategoryActivity.class.getCanonicalName() + ";EXTRA_OFFERS_CATEGORIES";
    public static final String EXTRA_OFFERS_CATEGORIES_LIST = SubCategoryActivity.class.getCanonicalName() + ";EXTRA_OFFERS_CATEGORIES_LIST";

    final int FILTER_RESULT_CODE = 200;

    private SubcategoryFragment mListFragment;
    private AllOffersFragment mAllOffersFragment;
    private SubcategoryMapFragment mMapFragment;

    @BindView(R.id.activity_viewpager_tablayout_tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.activity_viewpager_tablayout_viewpager)
    ViewPager mViewPager;
    private String[] tabTitles;


    /**
     * Single-category mode: only the single extra is set, so the activity shows one list page and
     * hides the tabs.
     */
    public static Intent newIntent(@NonNull Context context, OffersCategories offersCategories) {
        Intent in = new Intent(context, SubCategoryActivity.class);
        in.putExtra(EXTRA_OFFERS_CATEGORIES, offersCategories);
        return in;
    }

    /**
     * Multi-category mode: only the list extra is set, so getOffersCategoriesFromIntent returns
     * null and the activity shows the all-offers and map pages.
     */
    public static Intent newIntent(@NonNull Context context, ArrayList<OffersCategories> offersCategoriesArrayList) {
        Intent in = new Intent(context, SubCategoryActivity.class);
        in.putParcelableArrayListExtra(EXTRA_OFFERS_CATEGORIES_LIST, offersCategoriesArrayList);
        return in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        ButterKnife.bind(this);

        // Titles are indexed by pager position, with 0 for the list and 1 for the map.
        // getPageTitle reads them, so they must exist before bindViews reaches setupViewPager.
        tabTitles = new String[] { getString(R.string.dictionary_list), getString(R.string.dictionary_map)};

        bindViews();
    }

    private void bindViews() {

        // The presence of the single-category extra picks the mode. The adapter's getItem and
        // getCount repeat the same null check, so these checks must stay in agreement.
        if(getOffersCategoriesFromIntent() != null) {
            // The toolbar title follows the app locale: the English name when the locale is
            // English, the Arabic name otherwise.
            if (LocaleUtil.isEnglish(getApplicationContext())) {
                setupToolbar(true, getOffersCategoriesFromIntent().getNameEN());
            } else {
                setupToolbar(true, getOffersCategoriesFromIntent().getNameAR());
            }
            mTabLayout.setVisibility(View.GONE);
        }else{
            setupToolbar(true, getString(R.string.dictionary_offers));
            mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.dictionary_list)));
            mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.dictionary_map)));
            // Linking the tabs to the pager lets tab titles come from getPageTitle and keeps the
            // selected tab in step with swipes.
            mTabLayout.setupWithViewPager(mViewPager);
        }

        setupViewPager();
    }


    private OffersCategories getOffersCategoriesFromIntent() {
        return getIntent().getParcelableExtra(EXTRA_OFFERS_CATEGORIES);
    }

    private ArrayList<OffersCategories> getOffersCategoriesListFromIntent() {
        return getIntent().getParcelableArrayListExtra(EXTRA_OFFERS_CATEGORIES_LIST);
    }

    private void setupViewPager() {
        // FragmentPagerAdapter keeps created page fragments in the fragment manager and calls
        // getItem only when no fragment exists yet for a position.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Example: with one category, getCount is 1 and position 0 yields the subcategory
                // list. With none, position 0 yields all offers and position 1 the map.
                if(position == 0){
                    if(getOffersCategoriesFromIntent() == null ){
                        return getAllOffersFragment();
                    }
                    return getSubCategoriesListFragment();
                }

                return getSubCategoriesMapFragment();
            }

            @Override
            public int getCount() {
                return getOffersCategoriesFromIntent() == null ? 2:1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });


        // Passing false draws pages in forward order while the parallax transformer adjusts each
        // page as it scrolls.
        mViewPager.setPageTransformer(false, new ParallaxPageTransformer());
    }

    /**
     * Caches the all-offers page, built from the category-list extra, so repeated getItem calls
     * reuse one instance.
     */
    private Fragment getAllOffersFragment() {
        if (mAllOffersFragment != null) {
            return mAllOffersFragment;
        }
        mAllOffersFragment = AllOffersFragment.newInstance(getOffersCategoriesListFromIntent());
        return mAllOffersFragment;
    }

    private SubcategoryMapFragment getSubCategoriesMapFragment() {
        if (mMapFragment == null) {
            mMapFragment = SubcategoryMapFragment.newInstance();
        }
        return mMapFragment;
    }

    private SubcategoryFragment getSubCategoriesListFragment() {
        if (mListFragment != null) {
            return mListFragment;
        }
        mListFragment = SubcategoryFragment.newInstance(getOffersCategoriesFromIntent());
        return mListFragment;
    }

    /**
     * The body is empty, so results returned to this activity are not acted on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


}
