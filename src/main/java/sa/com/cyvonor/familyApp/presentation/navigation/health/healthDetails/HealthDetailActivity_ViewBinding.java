/*
 * ButterKnife binding for HealthDetailActivity, built on the base activity binding. The
 * constructor lets the base bind its own views first, then finds the five text views. It uses
 * optional lookups, so a layout without one of these ids leaves that field null instead of
 * failing. unbind clears all five fields after the base unbinds.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.healthDetails;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity_ViewBinding;

public class HealthDetailActivity_ViewBinding<T extends HealthDetailActivity>
    extends BaseActivity_ViewBinding<T> {
  public HealthDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Optional lookups here are why HealthDetailActivity guards its field filling with a
    // NullPointerException catch.
    target.medicalTitle = Utils.findOptionalViewAsType(source, R.id.medicalTitel, "field 'medicalTitle'", TextView.class);
    target.medicalPhone = Utils.findOptionalViewAsType(source, R.id.medicalPhone, "field 'medicalPhone'", TextView.class);
    target.medicalFax = Utils.findOptionalViewAsType(source, R.id.medicalfax, "field 'medicalFax'", TextView.class);
    target.medicalCity = Utils.findOptionalViewAsType(source, R.id.medicalCity, "field 'medicalCity'", TextView.class);
    target.medicalType = Utils.findOptionalViewAsType(source, R.id.medicalType, "field 'medicalType'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is read into a local first, so the fields below are cleared through it whatever
    // super.unbind does to the inherited field.
    T target = this.target;
    super.unbind();

    target.medicalTitle = null;
    target.medicalPhone = null;
    target.medicalFax = null;
    target.medicalCity = null;
    target.medicalType = null;
  }
}
