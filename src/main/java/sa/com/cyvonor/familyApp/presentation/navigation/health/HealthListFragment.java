/*
 * Shows a searchable, filterable list of health providers and opens directions to a chosen one.
 * The full list comes from the arguments in onCreateView. When any type filter is set, setListData
 * keeps only the filtered types and stores them in the static filteredList; otherwise
 * reloadAdapter shows the full list and clears that field. Text search then narrows whichever of
 * the two is current, and the filter choice is applied again on every resume.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.HealthProvider;
import sa.com.cyvonor.familyApp.presentation.common.BaseFragment;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.animator.SlideInFromBottomAnimator;
import sa.com.cyvonor.familyApp.presentation.common.text.SimpleTextWatcher;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.HealthFilterUtil;
import sa.com.cyvonor.familyApp.presentation.navigation.health.recycler.HealthAdapter;
import sa.com.cyvonor.familyApp.presentation.navigation.health.recycler.HealthViewHolder;

public class HealthListFragment extends BaseFragment implements HealthViewHolder.MedicalCallbacks{

    RecyclerView medicalRecyclerView;
    EditText searchEditText;
    ImageView clearSearchIcon;

    private static final String ARG_MEDICAL_LIST = "medical_list";

    /**
     * The full list travels in the arguments bundle, so a fragment recreated by the system gets
     * it back. The filtered list is static, so it is shared by all instances.
     */
    private List<IGateItem> medicalList;
    private static List<IGateItem> filteredList;
    /**
     * Created anew in each onCreateView; holds the search and filter subscriptions.
     */
    private CompositeDisposable compositeDisposable;
    private HealthAdapter healthAdapter;

    /**
     * The list goes into the arguments bundle; onCreateView reads it back.
     */
    public static HealthListFragment newInstance(List<IGateItem> medicalList) {
        HealthListFragment fragment = new HealthListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_MEDICAL_LIST, new ArrayList<>(medicalList));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the list in the arguments; the next onCreateView shows it.
     */
    public void setMedicalList(List<IGateItem> medicalList) {
        // Needs arguments already set, as newInstance does; copying into an ArrayList keeps the
        // stored value serializable.
        getArguments().putSerializable(ARG_MEDICAL_LIST, new ArrayList<>(medicalList));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_list, container, false);
        ButterKnife.bind(this,view);
        // Unchecked cast of whatever newInstance or setMedicalList last stored.
        medicalList = (List<IGateItem>) getArguments().getSerializable(ARG_MEDICAL_LIST);
        compositeDisposable = new CompositeDisposable();
        bindView();
        return view;
    }

    private void bindView() {
        healthAdapter=new HealthAdapter(this::onDirectionTapped);
        // Shows the full list when no filter is set and the filtered one otherwise; onResume
        // repeats this choice.
        if(!hasFilter()){
            reloadAdapter();
        } else {
            setListData();
        }
        medicalRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        medicalRecyclerView.setItemAnimator(new SlideInFromBottomAnimator(getContext()));
        medicalRecyclerView.setAdapter(healthAdapter);
        searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchForHealthItem(s.toString());
            }
        });

        clearSearchIcon.setOnClickListener(view -> {
            // Does nothing when the search box is already empty.
            if( !searchEditText.getText().toString().isEmpty() ){
                // Setting empty text also fires the watcher, whose empty query matches every item
                // of the current base list; the branch below then applies the filter choice again.
                searchEditText.setText("");
                searchEditText.clearFocus();
                if( !hasFilter() ){
                    reloadAdapter();
                } else {
                    setListData();
                }
            }
        });
    }

    public void reloadAdapter() {
        // Clearing the cache sends later searches back to the full list.
        filteredList = null;
        healthAdapter.setMedicalItems(medicalList);
    }

    public void searchForHealthItem(String query) {
        List<IGateItem> searchFromThis = null;

        // Searches the filtered list when one is cached, otherwise the full list.
        if(filteredList == null) {
            searchFromThis = medicalList;
        } else {
            searchFromThis = filteredList;
        }
        // Filtering runs on an IO thread, and the result reaches the adapter on the main thread.
        compositeDisposable.add(
                Observable.fromIterable(searchFromThis)
                        .filter(item ->
                        {
                            HealthProvider healthItem = (HealthProvider) item.getData();
                            // Case-insensitive substring match on the provider name: query cl
                            // matches Clinic A, and an empty query matches every item. Each item's
                            // data must be a HealthProvider, or the cast fails.
                            return healthItem.getProviderName().toLowerCase().contains(query.toLowerCase());

                        }).toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((filteredItems) -> {
                            healthAdapter.setMedicalItems(filteredItems);
                        })
        );

    }

    @Override
    public void onDirectionTapped(double latitude, double longitude) {

        // Puts the coordinates into the map query, so latitude 24.7 and longitude 46.7 give
        // loc:24.7,46.7.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(
                        "http://maps.google.com/maps?q=loc:"+latitude+"," + longitude));

        // Pins the intent to one maps app activity rather than letting the system pick a handler.
        intent.setClassName("com.google.android.apps.maps",
                "com.google.android.maps.MapsActivity");

        getContext().startActivity(intent);

    }

    private void setListData() {

    compositeDisposable.add(
                      Observable.fromIterable(medicalList)
                          .filter(item -> {
                              HealthProvider provider = (HealthProvider) item.getData();
                              // Keeps a provider only when HealthFilterUtil reports its type id as
                              // filtered.
                              return HealthFilterUtil.isFiltered(getContext(),
                                  provider.getTypeId());
                          })
                          .toList()
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(filteredList -> {
                              healthAdapter.setMedicalItems(filteredList);
                              // Qualified with the class name because the lambda parameter shadows
                              // the static field.
                              HealthListFragment.filteredList = filteredList;
                          })
              );

  }

  private boolean hasFilter() {
        return HealthFilterUtil.getFiltersCount(getContext()) > 0;
  }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the filter count on each resume, so filter changes made while the fragment was
        // away take effect.
        if( !hasFilter() ){
            reloadAdapter();
        } else {
            setListData();
        }
    }

}
