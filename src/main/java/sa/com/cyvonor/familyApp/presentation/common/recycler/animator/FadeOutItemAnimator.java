/*
 * Item animator that fades removed rows out and added rows in, using property animators on the
 * view's alpha. Moves and changes are not animated and are reported finished at once. Each started
 * animation reports its finish from an end listener, which RecyclerView needs before it detaches
 * or recycles the holder.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

public class FadeOutItemAnimator extends IGateItemAnimator {
    @Override
    public void runPendingAnimations() {

    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // This animates the view's real alpha property, unlike a view Animation, which is why the
        // end listener has to restore it.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.itemView, View.ALPHA,1f,0f);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setDuration(330);
        // The view is made opaque again before it is recycled, and RecyclerView is told the remove
        // is over so it detaches the view.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                holder.itemView.setAlpha(1f);
                dispatchRemoveFinished(holder);
            }
        });
        objectAnimator.start();

        return false;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {

        // Starts at alpha 0 and leaves the view at 1 when it ends, so no reset is needed here.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.itemView, View.ALPHA,0f,1f);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        // 1320 / 2 is 660 ms, twice the 330 ms fade-out.
        objectAnimator.setDuration(1320 / 2);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchAddFinished(holder);
            }
        });
        objectAnimator.start();

        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Not animated, so reported finished at once; RecyclerView keeps a holder from recycling
        // until its animation is reported finished.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        // The old holder is reported with true and the new one with false. When both are the same
        // holder it is reported only once.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != oldHolder)
            dispatchChangeFinished(newHolder, false);
        return false;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {

    }

    @Override
    public void endAnimations() {

    }

    @Override
    public boolean isRunning() {
        return false;
    }
}
