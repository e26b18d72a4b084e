/*
 * Renders a settings row with an icon, a title and a subtitle. bind takes a Pair of a string
 * resource id and a CharSequence, aligns the subtitle to the locale, and tints a circular
 * background behind the icon. It also wires a click that reveals the toggle image and runs the
 * item's command. ButterKnife fills the fields when the holder is constructed, so bind relies on
 * them already being set.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsAdapter;

public class DoubleTextViewHolder extends IGateViewHolder<SettingsAdapter.SettingsItem> {
    // region class variables

    protected ImageView iconImageView;
    protected TextView titleTextView;
    protected TextView subTitleTextView;
    protected ImageView toggleImageView;


    // endregion class variables

    protected DoubleTextViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public static DoubleTextViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_double_item, parent, false);
        return new DoubleTextViewHolder(view);
    }


    @Override
    public void bind(SettingsAdapter.SettingsItem data, int position) {
        super.bind(data, position);

        // pair.first must be an Integer string resource id and pair.second a CharSequence, or the
        // casts below throw ClassCastException; a null first fails on unboxing.
        Pair pair = (Pair) data.getData();
        titleTextView.setText(getContext().getString((int) pair.first));
        subTitleTextView.setText((CharSequence) pair.second);


        if (mLocaleProvider.isEnglish()) {
            subTitleTextView.setGravity(Gravity.LEFT);
        } else {
            subTitleTextView.setGravity(Gravity.RIGHT);
        }

        Drawable circleBackground = ContextCompat.getDrawable(this.getContext(), R.drawable.shape_circle_accent);
        // mutate gives this drawable its own state, so the color filter does not also tint other
        // drawables loaded from the same resource.
        circleBackground.mutate().setColorFilter(ContextCompat.getColor(this.getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        iconImageView.setImageResource(data.getIcon());
        iconImageView.setBackground(circleBackground);

        // Each bind hides the toggle. Rows with a command show it only after a tap.
        toggleImageView.setVisibility(View.GONE);

        // The listener is replaced on every bind, so a recycled view runs the command of the item
        // it currently shows; rows with a null command ignore taps.
        itemView.setOnClickListener(view -> {
            if (data.getCommand() != null) {
                toggleImageView.setVisibility(View.VISIBLE);
                data.getCommand().execute();
            }
        });
    }

}
