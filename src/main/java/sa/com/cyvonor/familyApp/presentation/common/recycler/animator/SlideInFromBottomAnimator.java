/*
 * Item animator that slides added rows up from half a screen below while fading them in, staggered
 * by adapter position. Removals, moves and changes are not animated and are reported finished at
 * once. The height comes from UiUtil once in the constructor, so later size changes are not seen.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.animator;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import sa.com.cyvonor.familyApp.util.UiUtil;

public class SlideInFromBottomAnimator extends IGateItemAnimator {
    private int mScreenHeight;

    public SlideInFromBottomAnimator(Context context) {
        this.mScreenHeight = UiUtil.getScreenHeight(context);
    }

    @Override
    public void runPendingAnimations() {

    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        // Reported finished at once, so the row goes away without animation.
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        int index = holder.getAdapterPosition();

        // Each row waits 150 ms per position, so position 4 starts after 600 ms.
        int offset = index * ANIMATION_DELAY;

        // Passing true makes the set share its interpolator, so the decelerate curve drives both
        // the slide and the fade.
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());

        //Moving
        Animation slideDownAnimation = new TranslateAnimation(
                0,  // fromX
                0,  // toX
                mScreenHeight/2,    // fromY
                0);   // toY
        slideDownAnimation.setDuration(DURATION);
        set.addAnimation(slideDownAnimation);

        // The fade lasts 1000 ms, twice the 500 ms slide, so a row reaches its place before it is
        // fully opaque.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(DURATION * 2);
        set.addAnimation(alphaAnimation);

        set.setStartOffset(offset);

        // The finish is reported from the view Animation listener, after the start offset and the
        // longer fade have both run out.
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
