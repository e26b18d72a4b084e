/*
 * Renders a settings row with only a title: bind sets the title from a string resource id, hides
 * the icon and the toggle, and installs a click handler that shows the toggle and runs the item's
 * command when one exists.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsAdapter;

public class SingleTextViewHolder extends IGateViewHolder<SettingsAdapter.SettingsItem>  {

    // region class variables

    protected ImageView iconImageView;
    protected TextView titleTextView;
    protected ImageView toggleImageView;

    // endregion class variables


    protected SingleTextViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public static SingleTextViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_single_item, parent, false);
        return new SingleTextViewHolder(view);
    }

    @Override
    public void bind(SettingsAdapter.SettingsItem data, int position) {
        super.bind(data, position);
        // Resolves the three fields again from itemView, the same view the constructor bound.
        ButterKnife.bind(this,itemView);
        titleTextView.setText(getContext().getString((int) data.getData()));
        // The icon stays hidden in this row, and the toggle is reset to hidden on each bind so a
        // recycled row does not keep it visible from an earlier tap.
        iconImageView.setVisibility(View.GONE);
        toggleImageView.setVisibility(View.GONE);

        itemView.setOnClickListener(view -> {
            if (data.getCommand() != null) {

                toggleImageView.setVisibility(View.VISIBLE);
                data.getCommand().execute();
            }
        });
    }
}
