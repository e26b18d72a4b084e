/*
 * Shows a section header in the settings list: newInstance inflates the header layout through the
 * base holder's inflate helper, ButterKnife fills mTitleTextView at construction, and bind
 * resolves the item's payload as a string resource id into the title.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsAdapter;

public class SettingsHeaderViewHolder extends IGateViewHolder<SettingsAdapter.SettingsItem> {
    TextView mTitleTextView;

    /**
     * Constructor.
     *
     * @param itemView Item view.
     */
    public SettingsHeaderViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * Creates a new instance of ViewHolder.
     *
     * @param parent The parent.
     * @return Instance of ViewHolder.
     */
    public static SettingsHeaderViewHolder newInstance(ViewGroup parent) {
        View view = inflate(R.layout.viewholder_settings_header, parent);
        return new SettingsHeaderViewHolder(view);
    }

    @Override
    public void bind(SettingsAdapter.SettingsItem data, int position) {
        super.bind(data, position);

        // The payload must be a boxed Integer resource id; another type throws ClassCastException
        // and null throws NullPointerException on unboxing.
        int title = (int) data.getData();
        mTitleTextView.setText(getContext().getString(title));


    }
}
