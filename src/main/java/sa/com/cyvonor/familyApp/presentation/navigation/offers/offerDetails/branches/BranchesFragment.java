/*
 * Shows a partner and its branches in a list that can be refreshed. The partner id arrives in the
 * arguments; the injected presenter reads it through getPartnerId and answers through
 * onPartnersBranchesFetched, which fills the adapter. The adapter and its nested rows ask for the
 * user's location through getUserLocation, which reads the host BranchesActivity at each call. The
 * presenter must be injected before onCreateView, because setupRecyclerView asks it for the
 * interactor.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.List;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.animator.SlideInFromBottomAnimator;
import sa.com.cyvonor.familyApp.presentation.common.recycler.decoration.FullWidthDividerItemDecorator;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.recycler.BranchesListAdapter;
import sa.com.cyvonor.familyApp.presentation.navigation.offers.offerDetails.branches.recycler.BranchesListViewHolder;

public class BranchesFragment extends BaseLoadingFragment<BranchesContract.Presenter>
        implements BranchesContract.View, BranchesListViewHolder.BranchesListCallback {

    /**
     * Argument key for the partner id; newInstance writes it and getPartnerId reads it.
     */
    private final static String EXTRA_BRANCHES = BranchesFragment.class.getSimpleName() + ";EXTRA_BRANCHES";
    private BranchesListAdapter mAdapter;

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.layout_loading_list_with_appbar, container, false);
        // Views are bound before the toolbar and list setup use them.
        ButterKnife.bind(this, view);
        setupToolbar(true, getString(R.string.label_branches));
        setupRecyclerView();

        return view;
    }

    private void setupRecyclerView() {
        // The method reference passes this fragment as the BranchesListCallback, so rows get the
        // location that is current when they ask, not a copy taken here.
        mAdapter = new BranchesListAdapter(mPresenter.getInteractor(), this::getUserLocation);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new SlideInFromBottomAnimator(getContext()));
        mRecyclerView.addItemDecoration(new FullWidthDividerItemDecorator(getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    public static BranchesFragment newInstance(String partnerId){
        BranchesFragment fragment = new BranchesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_BRANCHES, partnerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Removing the adapter detaches its rows, which cancels their pending work, such as the
        // branch list's delayed location retry that would otherwise call into a detached fragment.
        mRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected void onSwipeRefresh() {
        // Clearing first leaves hasDataToShow false until the reload's rows arrive through
        // onPartnersBranchesFetched.
        mAdapter.clearItems();
        mPresenter.reload();
    }

    @Override
    protected boolean hasDataToShow() {
        return mAdapter.getItemCount() > 0;
    }

    @Override
    public void onPartnersBranchesFetched(List<IGateItem> branchesList) {
        mAdapter.setItems(branchesList);
    }

    @Override
    public String getPartnerId() {
        // Reads back the value newInstance stored, which is null when the activity had no extra.
        return (String) getArguments().get(EXTRA_BRANCHES);
    }

    @Override
    public Location getUserLocation() {
        // Requires the host to be BranchesActivity; any other host fails the cast.
        return ((BranchesActivity)getActivity()).getCurrentLocation();
    }
}
