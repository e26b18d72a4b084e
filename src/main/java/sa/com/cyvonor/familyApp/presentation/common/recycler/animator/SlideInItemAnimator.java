package sa.com.cyvonor.familyApp.presentation.common.recycler.animator;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator of the expandable adapters (IGateExpandableAdapter.ItemAnimator extends it, and the
 * adapter sets it on the list it is attached to). It keeps DefaultItemAnimator's animations.
 */
public class SlideInItemAnimator extends DefaultItemAnimator {
}
