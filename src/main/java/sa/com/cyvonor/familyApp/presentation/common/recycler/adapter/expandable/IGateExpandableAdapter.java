/*
 * Keeps at most one row of a RecyclerView expanded, toggled by tapping rows. A tap starts a
 * delayed Slide transition on the attached list, switches off move animations, and posts COLLAPSE
 * and EXPAND change notifications so the affected rows are rebound and call onExpand or onCollapse
 * on their holders. While the transition runs, the list swallows touches. When it ends, moves
 * animate again and the list scrolls to the expanded row. onAttachedToRecyclerView has to run
 * before any tap or transition, because both use mRecyclerView.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.expandable;

import android.support.transition.Slide;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateAdapter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.common.recycler.animator.SlideInItemAnimator;

public abstract class IGateExpandableAdapter<ITEM extends IGateExpandableItem> extends IGateAdapter<ITEM> {

    /**
     * Passed as payloads to notifyItemChanged to mark which way a row changes.
     */
    private static final int EXPAND = 1;

    private static final int COLLAPSE = 2;


    /**
     * -1 means no row is expanded; any other value is the adapter position of the single expanded
     * row.
     */
    protected int mExpandedPosition = -1;

    protected RecyclerView mRecyclerView;

    /**
     * One animator per adapter, installed on attach; the tap handler turns its moves off and the
     * transition end turns them back on.
     */
    private ItemAnimator itemAnimator = new ItemAnimator();

    /**
     * Skips move animations unless enabled. When skipping, dispatchMoveFinished reports the move
     * as done so RecyclerView does not wait on it, and returning false says nothing is pending.
     */
    static class ItemAnimator extends SlideInItemAnimator {

        private boolean animateMoves = false;

        void setAnimateMoves(boolean animateMoves) {
            this.animateMoves = animateMoves;
        }

        @Override
        public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            if (!animateMoves) {
                dispatchMoveFinished(holder);
                return false;
            }
            return super.animateMove(holder, fromX, fromY, toX, toY);
        }
    }

    /**
     * Shared by every tap: it animates the layout changes of one toggle and drives touch blocking
     * and scrolling through its listener.
     */
    protected Transition mItemTransition = new Slide();

    public IGateExpandableAdapter() {
        //  set animation
        mItemTransition.setDuration(120);
        mItemTransition.setInterpolator(new FastOutSlowInInterpolator());
        mItemTransition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // capture touches
                mRecyclerView.setOnTouchListener((v, event) -> true);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // play move animation to items that change the position
                itemAnimator.setAnimateMoves(true);
                // release touches
                mRecyclerView.setOnTouchListener(null);
                // scroll to expanded item
                if(mExpandedPosition != -1)
                    mRecyclerView.smoothScrollToPosition(mExpandedPosition);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
    }


    @Override
    public void onBindViewHolder(IGateViewHolder holder, int position) {
        IGateExpandableItemViewHolder viewHolder = (IGateExpandableItemViewHolder) holder;
        viewHolder.bind(mData.get(position), position);
        // set toggle rotation
        boolean isExpanded = mExpandedPosition == position;
        toggleVisibility(viewHolder, isExpanded);
        viewHolder.itemView.setActivated(isExpanded);

        // set expand click listener
        viewHolder.itemView.setOnClickListener(v -> {
            // Started before the notifications so the layout changes caused by rebinding are the
            // ones the Slide animates.
            TransitionManager.beginDelayedTransition(mRecyclerView, mItemTransition);
            itemAnimator.setAnimateMoves(false);

            // toggle collapsed item
            if(-1 != mExpandedPosition)
                notifyItemChanged(mExpandedPosition, COLLAPSE);

            if (mExpandedPosition != position) {
                // change expanded position
                mExpandedPosition = position;
                notifyItemChanged(mExpandedPosition, EXPAND);
            } else {
                mExpandedPosition = -1;
            }
        });
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        // Replaces any animator already set on the list, so the move switch above governs this
        // list.
        recyclerView.setItemAnimator(itemAnimator);
    }

    @Override
    public abstract IGateExpandableItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    protected void toggleVisibility(IGateExpandableItemViewHolder holder, boolean isExpanded) {
        if (isExpanded) {
            holder.onExpand();
        } else {
            holder.onCollapse();
        }
    }
}
