/*
 * Reads incoming SMS broadcasts and pulls a numeric code out of messages that look like OTP texts.
 * validateReceivedBroadcast accepts only the SMS-received action and checks each message part on
 * its own. A part counts as an OTP text if its sender matches a fixed name or its body starts with
 * a fixed phrase. Its code is then passed to the callback, and the failure callback runs when no
 * digits are found.
 */
package sa.com.cyvonor.familyApp.presentation.login.otp;

import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import timber.log.Timber;

public class OTPLoginHelper {

    private static final String SMS_STARTING_PHRASE = "Please use the code";
    private static final String SMS_SENDER_NAME = "MyGate";

    /**
     * Called once for each matching message part, so one broadcast can fire several callbacks;
     * parts that are not OTP texts fire none.
     */
    public interface OTPHelperCallbacks {
        void onOTPCodeExtracted(String code);

        void onOTPCodeExtractionFailed();
    }

    public void validateReceivedBroadcast(Context context, Intent intent, OTPHelperCallbacks callback) {
        Timber.e("Broadcast Received");
        String action = intent.getAction();
        if (action != null && action.equals(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {
            Timber.e("Broadcast is SMS received Action");
            // A long SMS can arrive as several parts, and each part is checked separately rather
            // than joined.
            SmsMessage[] smsMessages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
            for (SmsMessage smsMessage : smsMessages) {
                validateOTPSMS(smsMessage, callback);
            }
        }
    }

    private void validateOTPSMS(SmsMessage smsMessage, OTPHelperCallbacks callback) {
        Timber.e("Validating if it is OTP sms");
        if (isOTPSms(smsMessage)) {
            Timber.e("OTP sms confirmed");
            String code = extractOTPFromSms(smsMessage.getMessageBody());
            if (!TextUtils.isEmpty(code)) {
                Timber.e("Code extracted from SMS");
                callback.onOTPCodeExtracted(code);
            } else {
                Timber.e("Code extraction Failed");
                callback.onOTPCodeExtractionFailed();
            }
        } else {
            Timber.e("SMS is NOT OTP");
        }

    }

    private boolean isOTPSms(SmsMessage smsMessage) {
        // The body must be non-null. After that, the sender name can match any of four sender
        // fields, ignoring case, or the body can start with the phrase alone.
        return smsMessage.getMessageBody() != null
                && (SMS_SENDER_NAME.equalsIgnoreCase(smsMessage.getEmailFrom())
                || SMS_SENDER_NAME.equalsIgnoreCase(smsMessage.getDisplayOriginatingAddress())
                || SMS_SENDER_NAME.equalsIgnoreCase(smsMessage.getOriginatingAddress())
                || SMS_SENDER_NAME.equalsIgnoreCase(smsMessage.getPseudoSubject())
                || smsMessage.getMessageBody().startsWith(SMS_STARTING_PHRASE));
    }

    private String extractOTPFromSms(String smsMessageBody) {
        // Only the first sentence is kept, and every non-digit is removed. For example, "Please
        // use the code 4821 to sign in. Valid 5 minutes" gives "4821", and "code 12 34." gives
        // "1234". A body made only of periods splits into an empty array and returns null, which
        // leads to the failure callback.
        String[] sentences = smsMessageBody.split("\\.");
        return sentences.length > 0 ? sentences[0].replaceAll("\\D+", "") : null;
    }


}
