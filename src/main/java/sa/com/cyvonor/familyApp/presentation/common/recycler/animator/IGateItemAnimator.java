package sa.com.cyvonor.familyApp.presentation.common.recycler.animator;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

public abstract class IGateItemAnimator extends SimpleItemAnimator {
    /**
     * The stagger per adapter position, in ms. Position 3 starts 3 × 150 = 450 ms late.
     */
    protected final int ANIMATION_DELAY = 150;

    protected final int DURATION = 500;

    /**
     * Returning true lets RecyclerView rebind the same holder on a change instead of creating a
     * second one for the new state.
     */
    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return true;
    }
}
