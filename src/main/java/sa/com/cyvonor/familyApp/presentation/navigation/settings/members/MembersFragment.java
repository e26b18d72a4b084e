/*
 * Shows family members in a swipe-refreshable list with a loading state, acting as the view side
 * of the members contract. onCreateView inflates the shared loading list layout, binds it, titles
 * the toolbar and configures the recycler. The presenter pushes items in through onMembersFetched.
 * A swipe empties the list before asking the presenter to reload, and hasDataToShow reports
 * whether the adapter holds any rows.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.members;

import android.os.Bundle;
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
import sa.com.cyvonor.familyApp.presentation.navigation.settings.members.recycler.MembersAdapter;

public class MembersFragment extends BaseLoadingFragment<MembersContract.Presenter>
        implements MembersContract.View {

    private MembersAdapter membersAdapter;

    public static MembersFragment newInstance() {
        return new MembersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_loading_list_with_appbar, container, false);
        // setupRecyclerView uses mRecyclerView, so it must run after binding.
        ButterKnife.bind(this, view);
        setupToolbar(true, getString(R.string.label_family_members));
        setupRecyclerView();
        return view;
    }

    private void setupRecyclerView() {
        membersAdapter = new MembersAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new SlideInFromBottomAnimator(getContext()));
        mRecyclerView.addItemDecoration(new FullWidthDividerItemDecorator(getContext()));
        mRecyclerView.setAdapter(membersAdapter);
    }

    @Override
    protected void onSwipeRefresh() {
        // Clearing first makes hasDataToShow return false until the reload delivers new items.
        membersAdapter.clearItems();
        mPresenter.reload();
    }

    @Override
    protected boolean hasDataToShow() {
        // Zero rows gives false, for example right after a swipe cleared the list.
        return membersAdapter.getItemCount() > 0;
    }

    @Override
    public void onMembersFetched(List<IGateItem> items) {
        membersAdapter.setItems(items);
    }
}
