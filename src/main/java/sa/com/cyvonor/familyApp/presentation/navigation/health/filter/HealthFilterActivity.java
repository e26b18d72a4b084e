/*
 * Screen that lists the health place-type filters and lets the user reset them. onCreate injects
 * dependencies, sets the layout and binds views. It then builds an adapter whose clear action
 * calls back into this activity. loadAdapter reads the seven type flags from the injected
 * SharedPreferences and rebuilds the rows from them. onClearFiltersTapped writes every flag back
 * to its default and then reloads, so the rows match the stored values after a reset. The
 * toolbar's done item only closes the screen.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.filter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.domain.analytics.AnalyticsHelper;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity;
import sa.com.cyvonor.familyApp.presentation.common.recycler.animator.SlideInFromBottomAnimator;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.recycler.HealthClearFilterViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.recycler.HealthFilterAdapter;

/**
 * The module binds this activity to the callback interface, so the activity can serve wherever the
 * clear-filter row's view holder needs it.
 */
public class HealthFilterActivity extends BaseActivity implements HealthClearFilterViewHolder.MedicalFilterCallbacks {

  @BindView(R.id.recyclerview_health_filter)
  RecyclerView mFilterRecyclerView;

  /**
   * AndroidInjection fills this field at the start of onCreate. Every read and reset of filter
   * flags in this activity goes through this instance.
   */
  @Inject
  SharedPreferences mSharedPreferences;

  /**
   * bindView assigns this field. loadAdapter dereferences it, so calling that public method before
   * bindView has run fails.
   */
  private HealthFilterAdapter mFilterAdapter;

  public static Intent newIntent(@NonNull final Context context) {
    return new Intent(context, HealthFilterActivity.class);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_done, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Done behaves like back. super's result is still returned, so other items keep their default
    // handling.
    if (item.getItemId() == R.id.menu_done)
      onBackPressed();

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    // Injection must come before super.onCreate so that mSharedPreferences is set before any
    // base-class setup runs.
    AndroidInjection.inject(this);

    super.onCreate(savedInstanceState);
    AnalyticsHelper.logPageView(HealthFilterActivity.class);
    setContentView(R.layout.activity_health_filter);
    // Binding happens after setContentView so the recycler view exists. The lookup is optional, so
    // a layout without the id leaves the field null.
    ButterKnife.bind(this);

    setupToolbar(false, getString(R.string.dictionary_filter));
    bindView();
  }

  private void bindView() {
    // This is a method reference to this activity's own reset handler, so the adapter's clear
    // action both resets the preferences and reloads the rows.
    mFilterAdapter = new HealthFilterAdapter(this::onClearFiltersTapped);
    loadAdapter();
    // The adapter is filled by loadAdapter before it is attached here.
    mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mFilterRecyclerView.setItemAnimator(new SlideInFromBottomAnimator(this));
    mFilterRecyclerView.setAdapter(mFilterAdapter);
  }

  /**
   * Clears the adapter before appending, so each call starts from an empty list and rebuilds every
   * row from the current preferences.
   */
  public void loadAdapter() {
    mFilterAdapter.clearItems();
    // Builds two rows. The first is the clear-filter row with no entries. The second is the type
    // row with seven entries in this order: center, hospital, pharmacy, polyclinic, private
    // practice, shop, laboratory. Each entry pairs its localized label with the stored flag and
    // falls back to the matching default, false, when the flag was never set. For example, if only
    // pharmacy was enabled, the third entry carries true and the other six carry false.
    mFilterAdapter.appendMedicalItems(new FilterListItem[]{new FilterListItem(R.string.label_clear_filter),
          new FilterListItem(R.string.label_type, new FilterListItem.FilterItem(HealthFilterUtil.PREF_FILTER_CENTER, new Pair<>(getString(R.string.dictionary_center),
                  mSharedPreferences.getBoolean(HealthFilterUtil.PREF_FILTER_CENTER, HealthFilterUtil.DEFAULT_CENTER))),
            new FilterListItem.FilterItem(HealthFilterUtil.PREF_FILTER_HOSPITAL, new Pair<>(getString(R.string.dictionary_hospital),
                  mSharedPreferences.getBoolean(HealthFilterUtil.PREF_FILTER_HOSPITAL, HealthFilterUtil.DEFAULT_HOSPITAL))),
            new FilterListItem.FilterItem(HealthFilterUtil.PREF_FILTER_PHARMACY, new Pair<>(getString(R.string.dictionary_pharmacy),
                  mSharedPreferences.getBoolean(HealthFilterUtil.PREF_FILTER_PHARMACY, HealthFilterUtil.DEFAULT_PHARMACY))),
              new FilterListItem.FilterItem(HealthFilterUtil.PREF_FILTER_POLY_CLINIC, new Pair<>(getString(R.string.dictionary_poly_clinic),
                      mSharedPreferences.getBoolean(HealthFilterUtil.PREF_FILTER_POLY_CLINIC, HealthFilterUtil.DEFAULT_POLY_CLINIC))),
              new FilterListItem.FilterItem(HealthFilterUtil.PREF_FILTER_PRIVATE_PRACTICE, new Pair<>(getString(R.string.dictionary_private_practice),
                      mSharedPreferences.getBoolean(HealthFilterUtil.PREF_FILTER_PRIVATE_PRACTICE, HealthFilterUtil.DEFAULT_PRIVATE_PRACTICE))),
              new FilterListItem.FilterItem(HealthFilterUtil.PREF_FILTER_SHOP, new Pair<>(getString(R.string.dictionary_shop),
                      mSharedPreferences.getBoolean(HealthFilterUtil.PREF_FILTER_SHOP, HealthFilterUtil.DEFAULT_SHOP))),
              new FilterListItem.FilterItem(HealthFilterUtil.PREF_FILTER_LABORATORY, new Pair<>(getString(R.string.dictionary_laboratory),
                      mSharedPreferences.getBoolean(HealthFilterUtil.PREF_FILTER_LABORATORY, HealthFilterUtil.DEFAULT_LABORATORY))))}
    );
  }

  @Override
  public void onClearFiltersTapped() {
    // All seven keys are reset in one editor and applied asynchronously. SharedPreferences updates
    // its in-memory values at once, so the reload below already reads the defaults.
    mSharedPreferences.edit()
            .putBoolean(HealthFilterUtil.PREF_FILTER_CENTER, HealthFilterUtil.DEFAULT_CENTER)
            .putBoolean(HealthFilterUtil.PREF_FILTER_HOSPITAL, HealthFilterUtil.DEFAULT_HOSPITAL)
            .putBoolean(HealthFilterUtil.PREF_FILTER_PHARMACY, HealthFilterUtil.DEFAULT_PHARMACY)
            .putBoolean(HealthFilterUtil.PREF_FILTER_POLY_CLINIC, HealthFilterUtil.DEFAULT_POLY_CLINIC)
            .putBoolean(HealthFilterUtil.PREF_FILTER_PRIVATE_PRACTICE, HealthFilterUtil.DEFAULT_PRIVATE_PRACTICE)
            .putBoolean(HealthFilterUtil.PREF_FILTER_SHOP, HealthFilterUtil.DEFAULT_SHOP)
            .putBoolean(HealthFilterUtil.PREF_FILTER_LABORATORY, HealthFilterUtil.DEFAULT_LABORATORY)
            .apply();
    // The reload is needed because each Pair holds a copy of the flag taken when the row was
    // built, not a live value.
    loadAdapter();
  }
}
