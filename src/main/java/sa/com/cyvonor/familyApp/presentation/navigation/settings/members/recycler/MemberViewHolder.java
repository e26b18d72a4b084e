/*
 * Shows one family member row: the adapter creates the holder through newInstance, ButterKnife
 * fills the three text views at construction, and bind copies a Dependents item's name, email and
 * relation into them.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.members.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.Dependents;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;

public class MemberViewHolder extends IGateViewHolder<IGateItem> {

    /**
     * Null until ButterKnife.bind in the constructor assigns it; package-private so the binding
     * class in this package can set it.
     */
    TextView memberName;
    TextView memberEmail;
    TextView memberRelationship;

    public MemberViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static MemberViewHolder newInstance(ViewGroup parent) {

        View view = inflate(R.layout.viewholder_members, parent);

        return new MemberViewHolder(view);
    }


    @Override
    public void bind(IGateItem data, int position) {
        super.bind(data, position);
        // The item payload must be a Dependents, or this cast throws ClassCastException.
        Dependents member = (Dependents) data.getData();
        memberName.setText(member.getName());
        memberEmail.setText(member.getEmail());
        memberRelationship.setText(member.getRelation());
    }
}
