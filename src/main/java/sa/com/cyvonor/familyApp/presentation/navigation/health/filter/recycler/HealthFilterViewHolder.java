/*
 * Shows one labelled switch for a filter preference and saves the user's choice. bind reads a Pair
 * of label and checked state from the item, shows that pair, and then listens for toggles. Each
 * toggle writes the new state to the default SharedPreferences under the item's preference key.
 * The shown state comes from the item, not from reading preferences back.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.health.filter.recycler;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.health.filter.FilterListItem;

public class HealthFilterViewHolder extends IGateViewHolder<Pair<String, Boolean>> {

    @BindView(R.id.view_switch) Switch mSwitch;

    private SharedPreferences mSharedPreferences;

    private HealthFilterViewHolder(View view){
        super(view);
        ButterKnife.bind(this, view);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(view.getContext());
    }

    public static HealthFilterViewHolder newInstance(ViewGroup parent){
        return new HealthFilterViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_switch, parent, false)
        );
    }

    public void bind(FilterListItem.FilterItem data, int position){
        // The cast is unchecked, and setChecked below unboxes second, so the item's data must be
        // such a Pair with a non-null Boolean.
        Pair<String, Boolean> value = (Pair<String, Boolean>) data.getData();
        mSwitch.setText(value.first);
        // The previous item's listener is removed first, so setChecked does not write this state
        // under that item's key.
        mSwitch.setOnCheckedChangeListener(null);
        mSwitch.setChecked(value.second);
        // The lambda captures this bind's data, so after the holder is recycled its toggles go to
        // the new item's key; apply saves without blocking the UI thread.
        mSwitch.setOnCheckedChangeListener((view, isChecked) -> mSharedPreferences.edit().putBoolean(data.getPreferenceKey(), isChecked).apply());

        // Each bind resets the row to enabled and full opacity, whatever the recycled view showed
        // before.
        setEnabled(true);
    }

    private void setEnabled(boolean isEnabled){
        itemView.setEnabled(isEnabled);
        // A disabled row is drawn at 0.8 alpha instead of being hidden.
        itemView.setAlpha(isEnabled ? 1.0f : 0.8f);
    }
}
