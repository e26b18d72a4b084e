package sa.com.cyvonor.familyApp.registration;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.NumberPicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sa.com.cyvonor.familyApp.AppTest;
import sa.com.cyvonor.familyApp.R;
import sa.com.cyvonor.familyApp.Screens;
import sa.com.cyvonor.familyApp.presentation.login.LoginActivity;
import sa.com.cyvonor.familyApp.presentation.login.registeration.RegistrationActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RegistrationTest extends AppTest {

    @Test
    public void explore() {
        LoginActivity login = openLogin();
        Screens.tap(login, R.id.activity_login_register_container);
        RegistrationActivity reg = Screens.follow(login, 0);
        Screens.tap(reg, R.id.viewholder_registration_relationship);
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " showing=" + d.isShowing());
        NumberPicker picker = d.findViewById(R.id.dialog_valuepicker_numberpicker);
        System.out.println("PICKER " + picker.getValue() + " h=" + picker.getHeight() + " menu=" + reg.findViewById(R.id.menu_done));
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(0);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " rel=" + Screens.text(reg, R.id.viewholder_registration_relationship));
    }
}
