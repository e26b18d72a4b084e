/*
 * Base holder for an expandable row with optional icon, title and toggle views. The adapter calls
 * onExpand or onCollapse on every bind. The isExpanded flag turns repeated calls with the same
 * state into no-ops, so the toggle rotates and the subclass's expandLayout or collapseLayout runs
 * only on a real change. On Lollipop and later, the row also gets a state list animator loaded
 * from a resource.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.expandable;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;

public abstract class IGateExpandableItemViewHolder<ITEM extends IGateExpandableItem> extends IGateViewHolder {

    // **************************  Views

    protected ImageView icon;
    protected TextView title;
    protected ImageView toggle;


    /**
     * Starts false, so a first bind in the collapsed state does nothing and a first bind in the
     * expanded state runs onExpand.
     */
    private boolean isExpanded;
    private static final int DURATION_ROTATION = 330;

    public IGateExpandableItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            itemView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(),
                                                                                 R.animator.item_selection_elevate));
        }
    }

    public void bind(ITEM item, int position) {
        // Icon and title are optional bindings, hence the null checks; item.getIcon() is used as a
        // drawable resource id.
        super.bind(item, position);
        if (icon != null)
            icon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                                                            item.getIcon()));
        if (title != null)
            title.setText(item.getText());

    }


    protected void onCollapse() {
        if (isExpanded) {
            isExpanded = false;
            collapseLayout();
            // Collapsing turns the toggle from 0 to 90 degrees; expanding turns it from 90 to -90,
            // half a turn.
            animateToggle(0.0f, 90f);
        }
    }

    public abstract void collapseLayout();


    /**
     * Does nothing for layouts without a toggle view; otherwise rotates it over 330 ms.
     */
    protected void animateToggle(float start, float end) {
        if (toggle == null)
            return;

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(toggle, View.ROTATION, start, end);
        objectAnimator.setDuration(DURATION_ROTATION);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        objectAnimator.start();
    }


    protected void onExpand() {
        if (!isExpanded) {
            isExpanded = true;
            animateToggle(90.0f, -90f);
            expandLayout();
        }
    }

    public abstract void expandLayout();


}
