package sa.com.cyvonor.familyApp.presentation.common.recycler.animator;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator of the expandable adapters (IGateExpandableAdapter.ItemAnimator extends it). It
 * keeps DefaultItemAnimator's animations; nothing in the app sets it on a list yet.
 */
public class SlideInItemAnimator extends DefaultItemAnimator {
}
