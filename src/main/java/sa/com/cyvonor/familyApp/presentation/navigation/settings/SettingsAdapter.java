/*
 * Supplies the rows of the settings screen to a RecyclerView. Each SettingsItem carries a view
 * type, its data, an optional icon and an optional Command, and onCreateViewHolder maps the type
 * to one of five holder classes. Only the profile holder is built with the CommonInteractor and
 * ProfileCallbacks given to the constructor, so both must be ready before the first profile row is
 * created. Binding passes the item and its position to the holder's bind, and the holders do all
 * the rendering.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.settings;

import android.support.annotation.IntDef;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateAdapter;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateViewHolder;
import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.simple.Command;
import sa.com.cyvonor.familyApp.presentation.navigation.CommonInteractor;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder.DoubleTextViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder.EmployeeProfileViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder.SettingsHeaderViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder.SettingsTextViewHolder;
import sa.com.cyvonor.familyApp.presentation.navigation.settings.viewholder.SingleTextViewHolder;

public class SettingsAdapter extends IGateAdapter<SettingsAdapter.SettingsItem> {

    /**
     * Handed only to EmployeeProfileViewHolder instances; the adapter itself never calls it.
     */
    private CommonInteractor interactor;
    private EmployeeProfileViewHolder.ProfileCallbacks profileCallbacks;

    public SettingsAdapter(CommonInteractor interactor, EmployeeProfileViewHolder.ProfileCallbacks profileCallbacks) {
        this.interactor = interactor;
        this.profileCallbacks = profileCallbacks;
    }

    @Override
    public IGateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Text, language and version rows share SettingsTextViewHolder, so they differ only in the
        // data and command they carry. A viewType with no case here falls through to the exception
        // below.
        switch (viewType) {
            case SettingsItem.TYPE_HEADER: return SettingsHeaderViewHolder.newInstance(parent);
            case SettingsItem.TYPE_TEXT_ITEM:
            case SettingsItem.TYPE_TEXT_LANGUAGE: return SettingsTextViewHolder.newInstance(parent);
            case SettingsItem.TYPE_TEXT_VERSION: return SettingsTextViewHolder.newInstance(parent);
            case SettingsItem.TYPE_SINGLE_TEXT_ITEM: return SingleTextViewHolder.newInstance(parent);
            case SettingsItem.TYPE_TEXT_DOUBLE_ITEM: return DoubleTextViewHolder.newInstance(parent);
            case SettingsItem.TYPE_PROFILE: return EmployeeProfileViewHolder.newInstance(parent, interactor, profileCallbacks);
        }
        throw new IllegalArgumentException("Settings Adapter can't recognize item type: " + viewType);
    }

    @Override
    public void onBindViewHolder(IGateViewHolder holder, int position) {
        // The holder gets the whole item, so its data must match what the holder for that type
        // reads; the fragment passes an Integer string resource for headers and a Pair of label
        // resource and value for double-text rows.
        holder.bind(mData.get(position), position);
    }

    /**
     * One row of the list: type picks the holder, data is handed to it, icon is a drawable
     * resource id, and command is the row's action, null where the row has none.
     */
    public static class SettingsItem<T> extends IGateItem<T> {

        public static final int TYPE_HEADER = 0;
        public static final int TYPE_TEXT_ITEM = 1;
        public static final int TYPE_TEXT_LANGUAGE = 2;
        public static final int TYPE_PROFILE = 3;
        public static final int TYPE_MEMBER_PROFILE = 4;
        public static final int TYPE_SINGLE_TEXT_ITEM = 5;
        public static final int TYPE_TEXT_DOUBLE_ITEM = 6;
        public static final int TYPE_TEXT_VERSION = 7;

        /**
         * With SOURCE retention this only lets lint check that constructors receive one of these
         * constants; nothing is kept or validated at runtime.
         */
        @IntDef({TYPE_HEADER, TYPE_TEXT_ITEM, TYPE_TEXT_LANGUAGE, TYPE_PROFILE,TYPE_MEMBER_PROFILE,
                TYPE_SINGLE_TEXT_ITEM,TYPE_TEXT_DOUBLE_ITEM, TYPE_TEXT_VERSION})
        @Retention(RetentionPolicy.SOURCE)
        public @interface SETTINGS_ITEM_TYPE {
        }

        private Command command;
        private int icon;

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public SettingsItem(@SETTINGS_ITEM_TYPE int type, T data,int icon, Command command) {
            super(type, data);
            this.command = command;
            this.icon=icon;
        }

        /**
         * Leaves icon at 0, Java's default for an int field, for rows built without one.
         */
        public SettingsItem(@SETTINGS_ITEM_TYPE int type, T data, Command command) {
            super(type, data);
            this.command = command;
        }

        public Command getCommand() {
            return command;
        }
    }

    @Override
    public int findItemIndex(SettingsItem item) {
        return -1;
    }
}
