/*
 * ButterKnife binding that fills the health fragment's tab layout and view pager from the inflated
 * view. On unbind it clears them after the base class binding does its part.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseLoadingFragment_ViewBinding;

public class HealthFragment_ViewBinding<T extends HealthFragment> extends BaseLoadingFragment_ViewBinding<T> {

  public HealthFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Required views: a missing id or a wrong view type makes ButterKnife throw instead of leaving
    // the field null.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_viewpager_tablayout_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_viewpager_tablayout_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
