package sa.com.cyvonor.familyApp.presentation.common.recycler.animator;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.animation.Animation;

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

    /**
     * A listener that runs the given step when a view animation ends, such as telling
     * RecyclerView that the holder's animation is finished.
     */
    protected static Animation.AnimationListener onEnd(Runnable step) {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                step.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
    }
}
