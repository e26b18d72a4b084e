/*
 * Shows one line of text in the settings list, chosen by item type. The language item aligns to
 * the locale, the version item formats its resource with an argument, and the rest set the
 * resource directly. Each bind also installs a click listener that runs the item's command when
 * one is set.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.SettingsAdapter;

public class SettingsTextViewHolder extends IGateViewHolder<SettingsAdapter.SettingsItem> {

    TextView mTextView;

    private SettingsTextViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public static SettingsTextViewHolder newInstance(ViewGroup parent) {
        View view = inflate(R.layout.viewholder_settings_text, parent);
        return new SettingsTextViewHolder(view);
    }

    @Override
    public void bind(SettingsAdapter.SettingsItem data, int position) {
        super.bind(data, position);

        // Every type but the language and version items shows a plain string resource.
        int type = data.getType();

        switch (type) {
            case SettingsAdapter.SettingsItem.TYPE_TEXT_LANGUAGE:
                bindViewForLanguage(data);
                break;
            case SettingsAdapter.SettingsItem.TYPE_TEXT_VERSION:
                bindViewForVersion(data);
                break;
            default:
                bindDefaultView(data);
                break;
        }
        // Rebinding replaces the listener, so a recycled row runs the command of its current item;
        // a null command makes taps do nothing.
        itemView.setOnClickListener(view -> {
            if (data.getCommand() != null) {
                data.getCommand().execute();
            }
        });
    }

    private void bindViewForLanguage(SettingsAdapter.SettingsItem data) {
        if (data.getType() == SettingsAdapter.SettingsItem.TYPE_TEXT_LANGUAGE) {
            // English aligns the text left; every other locale aligns it right.
            if (mLocaleProvider.isEnglish()) {
                mTextView.setGravity(Gravity.LEFT);
            } else {
                mTextView.setGravity(Gravity.RIGHT);
            }

        }
        // setText(int) treats the payload as a string resource id, so it must be a boxed Integer.
        mTextView.setText((int) data.getData());
    }

    private void bindViewForVersion( SettingsAdapter.SettingsItem data) {
        // The resource is a format string, and getString fills its placeholder with the fixed
        // argument passed here.
        mTextView.setText(getContext().getString((int) data.getData(), "2.5"));
    }
    private void bindDefaultView(SettingsAdapter.SettingsItem data){
        mTextView.setText((int) data.getData());
    }
}
