/*
 * Item animator that slides added rows in from the left and removed rows out to the right, fading
 * each, with view Animations on the item view. Adds are staggered by adapter position. Moves and
 * changes are not animated and are reported finished at once. Each started animation reports its
 * finish from an end listener. The width comes from UiUtil once in the constructor.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.animator;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import sa.com.cyvonor.familyApp.util.UiUtil;

public class SlideInFromLeftAnimator extends IGateItemAnimator {

    private int mScreenWidth;

    public SlideInFromLeftAnimator(Context context) {
        this.mScreenWidth = UiUtil.getScreenWidth(context);
    }

    @Override
    public void runPendingAnimations() {

    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        //Animation
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new LinearInterpolator());

        //Moving
        Animation translateAnimation = new TranslateAnimation(
                0,                      // fromX
                mScreenWidth,           // toX
                0,                      // fromY
                0);                     // toY

        translateAnimation.setDuration(DURATION / 2);
        set.addAnimation(translateAnimation);

        //Alpha
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(DURATION);
        set.addAnimation(alphaAnimation);

        // A view Animation changes only how the view is drawn, not its properties, so nothing has
        // to be restored before the holder is reused.
        set.setAnimationListener(onEnd(() -> dispatchRemoveFinished(holder)));
        holder.itemView.startAnimation(set);

        return false;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        int index = holder.getAdapterPosition();

        // At 150 ms per position, position 3 starts after 450 ms and position 0 starts at once.
        int offset = index * ANIMATION_DELAY;

        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());

        //Moving
        Animation translateAnimation = new TranslateAnimation(
                -mScreenWidth,  // fromX
                0,              // toX
                0,              // fromY
                0);             // toY
        translateAnimation.setDuration(DURATION);
        set.addAnimation(translateAnimation);

        //Alpha
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // The fade runs 1000 ms against the 500 ms slide.
        alphaAnimation.setDuration(DURATION * 2);
        set.addAnimation(alphaAnimation);

        set.setStartOffset(offset);

        set.setAnimationListener(onEnd(() -> dispatchAddFinished(holder)));
        holder.itemView.startAnimation(set);

        return true;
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
        // The same holder in both roles is reported only once.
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
