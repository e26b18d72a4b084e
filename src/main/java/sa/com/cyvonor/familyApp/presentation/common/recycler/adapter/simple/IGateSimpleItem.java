package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.simple;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.IGateItem;

/**
 * Item for IGateSimpleAdapter. IGateItem holds the row type and data; this class adds an icon
 * resource and an optional tap command.
 */
public class IGateSimpleItem<T> extends IGateItem<T> {
	/**
	 * Drawable resource id. The single-row bindings compare it to 0 and would throw on null.
	 */
	private Integer icon;
	private Command      command;

	public IGateSimpleItem(@SIMPLE_ITEM_TYPE int type, T data, Integer icon, Command command) {
		super(type, data);
		this.icon = icon;
		this.command = command;
	}

	public Integer getIcon() {
		return icon;
	}

	public Command getCommand() {
		return command;
	}

	/**
	 * Source-only check: lint accepts only these constants as a type, and nothing is kept at
	 * runtime.
	 */
	@IntDef({TYPE_SINGLE, TYPE_DOUBLE, TYPE_USER_SINGLE, TYPE_USER_DOUBLE, TYPE_SINGLE_COUNT})
	@Retention(RetentionPolicy.SOURCE)
	public @interface SIMPLE_ITEM_TYPE {}

	/**
	 * is used to set the type for a item that contains one textView for  a description
	 */
	public static final int TYPE_SINGLE = 0;

	/**
	 * is used to set the type for a item that contains 2 TextView for title and description
	 */
	public static final int TYPE_DOUBLE = 1;
	/**
	 * is used to set the type for a item that contains one textView for  a description and 2 TextViews for user name
	 * and number
	 */
	public static final int TYPE_USER_SINGLE = 2;
	/**
	 * is used to set the type for a item that contains 2 TextViews for user name and number
	 */
	public static final int TYPE_USER_DOUBLE = 3;

	/**
	 * is used to set the type for a item that contains one TextView for  a description and icon and number at the
	 * right
	 */
	public static final int TYPE_SINGLE_COUNT = 4;

}
