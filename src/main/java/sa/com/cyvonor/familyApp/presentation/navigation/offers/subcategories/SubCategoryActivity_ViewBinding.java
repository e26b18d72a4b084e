/*
 * Binds the activity's tab strip and pager from the content view into its fields after the base
 * binding, and nulls them after the base unbind. Both lookups are required, so the activity's
 * layout must contain these two ids.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.subcategories;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity_ViewBinding;

public class SubCategoryActivity_ViewBinding<T extends SubCategoryActivity> extends BaseActivity_ViewBinding<T> {
  public SubCategoryActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_viewpager_tablayout_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_viewpager_tablayout_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the target stays reachable for clearing the two fields below.
    T target = this.target;

    super.unbind();

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
