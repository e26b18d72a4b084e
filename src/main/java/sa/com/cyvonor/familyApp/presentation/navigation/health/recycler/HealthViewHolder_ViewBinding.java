/*
 * Connects HealthViewHolder's view fields to views of the row layout by id, and clears them again.
 * The constructor looks up each view, and unbind nulls the fields and may run only once.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;

public class HealthViewHolder_ViewBinding<T extends HealthViewHolder> implements Unbinder {
    /**
     * Held until unbind. A null value afterwards marks the bindings as cleared.
     */
    protected T target;

    public HealthViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or the view is not of
        // the given class, and the quoted text names the field in that error.
        target.medicalName = Utils.findRequiredViewAsType(view, R.id.viewholder_health_title, "field 'medicalName'", TextView.class);
        target.medicalAddress = Utils.findRequiredViewAsType(view, R.id.viewholder_health_address, "field 'medicalAddress'", TextView.class);
        target.medicalType = Utils.findRequiredViewAsType(view, R.id.viewholder_health_type, "field 'medicalType'", TextView.class);
        target.medicalPhone = Utils.findRequiredViewAsType(view, R.id.viewholder_health_phone, "field 'medicalPhone'", TextView.class);
        target.medicalDirection = Utils.findRequiredViewAsType(view, R.id.viewholder_health_direction, "field 'medicalDirection'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.medicalName = null;
        target.medicalAddress = null;
        target.medicalType = null;
        target.medicalPhone = null;
        target.medicalDirection = null;

        this.target = null;
    }
}
