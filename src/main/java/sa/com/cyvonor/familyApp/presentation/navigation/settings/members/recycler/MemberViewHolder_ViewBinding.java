/*
 * Fills and clears the text-view fields of a MemberViewHolder: the constructor looks up each view
 * by id in the row layout and stores it in the holder, and unbind nulls them all and drops the
 * target.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.members.recycler;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class MemberViewHolder_ViewBinding<T extends MemberViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MemberViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from the layout or the view is not a TextView,
        // so a layout mismatch fails at construction rather than in bind.
        target.memberName = Utils.findRequiredViewAsType(source, R.id.viewholder_member_name, "field 'memberName'", TextView.class);
        target.memberEmail = Utils.findRequiredViewAsType(source, R.id.viewholder_member_email, "field 'memberEmail'", TextView.class);
        target.memberRelationship = Utils.findRequiredViewAsType(source, R.id.viewholder_member_relationship, "field 'memberRelationship'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.memberName = null;
        target.memberEmail = null;
        target.memberRelationship = null;

        this.target = null;
    }
}
