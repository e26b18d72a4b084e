/*
 * Binds NavigationActivity's bottom bar to its layout view and clears it again on unbind, on top
 * of the base activity binding.
 */
package sa.com.cyvonor.familyApp.presentation.navigation;

import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity_ViewBinding;

public class NavigationActivity_ViewBinding<T extends NavigationActivity> extends BaseActivity_ViewBinding<T> {
    public NavigationActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Throws if the layout has no view with this id or that view is not a
        // BottomNavigationView, naming the field in the message.
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.activity_navigation_ahbottomnav, "field 'bottomNavigation'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the bar field can still be cleared after the base unbind runs.
        T target = this.target;
        super.unbind();

        target.bottomNavigation = null;
    }
}
