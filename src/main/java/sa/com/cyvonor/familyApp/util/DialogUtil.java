package sa.com.cyvonor.familyApp.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.model.IGateError;
import sa.com.cyvonor.familyApp.presentation.common.BaseActivity;
import sa.com.cyvonor.familyApp.presentation.common.mvp.MvpLoadingPresenter;

/**
 * Dialog util.
 */
public class DialogUtil {

	/**
	 * Create an invalid data alert dialog for the user.
	 *
	 * @param context
	 *            - Context
	 * @param clickListener
	 *            - the listener
	 * @return - the alert dialog
	 */
	public static AlertDialog createInvalidDataAlertDialog(final Context context,
			final DialogInterface.OnClickListener clickListener) {
		// Returned without being shown; the caller must call show(). The dialog is not cancelable,
		// so OK is the only way out.
		return new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
				.setTitle(R.string.error_invalid_data)
				.setMessage(R.string.error_invalid_profile_message)
				.setCancelable(false).setPositiveButton(R.string.dictionary_ok,
						clickListener).create();
	}

	/**
	 * Create no Internet Dialog.
	 *
	 * @param context
	 *            - context
	 */
	public static void createNoInternetDialog(final Context context) {
		// Shows the dialog at once and returns nothing.
		createAlertDialog(context, R.string.error_no_internet_title,
				R.string.error_no_internet_message);
	}

	/**
	 * Create dialog alert. This must be used when can only dismiss the dialog.
	 *
	 * @param context
	 *            - context
	 * @param titleRes
	 *            - title resource id
	 * @param messageRes
	 *            - text resource id
	 */
	public static void createAlertDialog(final Context context, final int titleRes,
			final int messageRes) {
		DialogUtil.createAlertDialog(context, titleRes, messageRes, (dialog, which) -> dialog.dismiss());
	}

	/**
	 * Create dialog alert. This must be used when can only dismiss the dialog.
	 *
	 * @param context
	 *            - context
	 * @param titleRes
	 *            - title resource id
	 * @param messageRes
	 *            - text resource id
	 * @param dialogClickListener
	 *            dialog click listener.
	 */
	public static void createAlertDialog(final Context context, final int titleRes,
			final int messageRes, final DialogInterface.OnClickListener dialogClickListener) {
		// Zero and null mean no negative button.
		createAlertDialog(context, titleRes, messageRes, R.string.dictionary_ok,
				dialogClickListener, 0, null);
	}


	/**
	 * Create dialog alert.
	 *
	 * @param context
	 *            - context
	 * @param titleRes
	 *            - title resource id
	 * @param messageRes
	 *            - text resource id
	 * @param positiveTextRes
	 *            - positive text resource id
	 * @param positiveActionLister
	 *            - on positive click listener
	 * @param negativeTextRes
	 *            - negative text resource id
	 * @param negativeActionLister
	 *            - on negative click listener
	 */
	public static void createAlertDialog(final Context context, final int titleRes,
			final int messageRes, final int positiveTextRes,
			final DialogInterface.OnClickListener positiveActionLister, final int negativeTextRes,
			final DialogInterface.OnClickListener negativeActionLister) {
		// Not cancelable: back presses and touches outside do not close it, so the buttons are the
		// only exits.
		AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
				.setTitle(titleRes).setMessage(messageRes).setCancelable(false).setPositiveButton(
						positiveTextRes, positiveActionLister);
		// A negativeTextRes of 0 means no negative button, and the negative listener is then
		// ignored.
		if (negativeTextRes != 0) {
			dialog.setNegativeButton(negativeTextRes, negativeActionLister);
		}
		dialog.create().show();
	}


	/**
	 * Create dialog alert. This must be used when can only dismiss the dialog.
	 *
	 * @param context
	 *            - context
	 * @param title
	 *            - title
	 * @param message
	 *            - text
	 */
	public static void createAlertDialog(final Context context, final String title,
			final String message) {
		DialogUtil.createAlertDialog(context, title, message, (dialog, which) -> dialog.dismiss());
	}

	/**
	 * Create dialog alert. This must be used when can only dismiss the dialog.
	 *
	 * @param context
	 *            - context
	 * @param title
	 *            - title
	 * @param message
	 *            - text
	 * @param dialogClickListener
	 *            dialog click listener.
	 */
	public static void createAlertDialog(final Context context, final String title,
			final String message, final DialogInterface.OnClickListener dialogClickListener) {
		createAlertDialog(context, title, message, R.string.dictionary_ok,
				dialogClickListener, 0, null);
	}


	/**
	 * Create dialog alert.
	 *
	 * @param context
	 *            - context
	 * @param title
	 *            - title
	 * @param message
	 *            - text
	 * @param positiveTextRes
	 *            - positive text resource id
	 * @param positiveActionLister
	 *            - on positive click listener
	 * @param negativeTextRes
	 *            - negative text resource id
	 * @param negativeActionLister
	 *            - on negative click listener
	 */
	public static void createAlertDialog(final Context context, final String title,
			final String message, final int positiveTextRes,
			final DialogInterface.OnClickListener positiveActionLister, final int negativeTextRes,
			final DialogInterface.OnClickListener negativeActionLister) {
		// Same rules as the resource-id overload, but the title and message are plain strings
		// while the button labels stay resource ids.
		AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
				.setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(
						positiveTextRes, positiveActionLister);
		if (negativeTextRes != 0) {
			dialog.setNegativeButton(negativeTextRes, negativeActionLister);
		}
		dialog.create().show();
	}


    /**
     * Creates 401 error dialog.
     *
     * @param activity - Activity
     * @param title  - the dialog title
     * @param message - dialog message
     */
    public static void create401ErrorDialog(final BaseActivity<MvpLoadingPresenter> activity, final String title,
                                            final String message) {
        // Not cancelable, so the user's only exit is OK, which logs the user out.
        new AlertDialog.Builder(activity, R.style.AppTheme_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.dictionary_ok, (dialog, which) -> {
                     activity.logUserOut();
                }).setCancelable(false)
                .create()
                .show();
    }


    /**
	 * Create a simple 1 item dialog for api errors.
	 * 
	 * @param context
	 *            - the context to use
	 * @param iGateError
	 *            - the api error
	 * @param onClickListener
	 *            - the click listener
	 */
	public static void createAPIErrorDialog(final Context context, final IGateError iGateError,
			final DialogInterface.OnClickListener onClickListener) {

		// Title and message both come from the localizer for the same error.
		ApiErrorLocalizer apiErrorLocalizer = new ApiErrorLocalizer(context);

		// Unlike the other dialogs, this one stays cancelable. A back press can close it without
		// calling onClickListener.
		new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
				.setTitle(apiErrorLocalizer.getErrorTitle(iGateError))
				.setMessage(apiErrorLocalizer.getErrorMessage(iGateError))
                .setPositiveButton(R.string.dictionary_ok, onClickListener)
                .create().show();
	}
}
