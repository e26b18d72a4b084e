/*
 * Stand-in for the app's REST backend: its accounts. Users with their passwords, session tokens,
 * one-time passwords, and the outbox that takes the place of the SMS and mail gateways.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Accounts {
    /** Sender name of the OTP text messages (presentation/login/otp/OTPLoginHelper looks for it). */
    static final String SMS_SENDER = "MyGate";

    static final class Otp {
        final String id, purpose, email, mobile, userType, code;
        final long expiresAt;
        boolean used, replaced;

        Otp(String id, String purpose, String email, String mobile, String userType, String code, long expiresAt) {
            this.id = id;
            this.purpose = purpose;
            this.email = email;
            this.mobile = mobile;
            this.userType = userType;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Session {
        final String email;
        long expiresAt;

        Session(String email, long expiresAt) {
            this.email = email;
            this.expiresAt = expiresAt;
        }
    }

    /** One outbox entry: channel, recipient address, account email, text. */
    private static final class Message {
        final String channel, to, account, text;

        Message(String channel, String to, String account, String text) {
            this.channel = channel;
            this.to = to;
            this.account = account;
            this.text = text;
        }

        @Override
        public String toString() {
            return channel + (channel.equals("SMS") ? " from " + SMS_SENDER : "") + " to " + to
                    + " (" + account + "): " + text;
        }
    }

    final int codeLength;
    final long secondsDuration;
    private final long sessionMillis;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new LinkedHashMap<>();
    private final List<Message> outbox = new ArrayList<>();

    Accounts(JsonObject data) {
        JsonObject otp = data.getAsJsonObject("otp");
        codeLength = otp.get("codeLength").getAsInt();
        secondsDuration = otp.get("secondsDuration").getAsLong();
        sessionMillis = data.get("sessionDays").getAsLong() * 24 * 60 * 60 * 1000;
        for (JsonElement element : data.getAsJsonArray("users")) {
            add(element.getAsJsonObject());
        }
    }

    /** The user with this email (any case), or null. */
    JsonObject user(String email) {
        return email == null ? null : users.get(email.toLowerCase(Locale.ROOT));
    }

    List<JsonObject> users() {
        return new ArrayList<>(users.values());
    }

    void add(JsonObject user) {
        String email = user.get("email").getAsString().toLowerCase(Locale.ROOT);
        user.addProperty("email", email);
        users.put(email, user);
    }

    // ---- passwords

    boolean passwordMatches(JsonObject user, String password) {
        return user.get("password").getAsString().equals(password);
    }

    void setPassword(JsonObject user, String password) {
        user.addProperty("password", password);
    }

    /** Gives the user a new random password and mails it to the account's address. */
    void sendTemporaryPassword(JsonObject user, String text) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            password.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        setPassword(user, password.toString());
        String email = user.get("email").getAsString();
        send("Mail", email, email, String.format(text, password));
    }

    // ---- sessions

    /** A new random token for this user, sent back in the Authorization header. */
    String openSession(String email) {
        String token = randomToken();
        sessions.put(token, new Session(email.toLowerCase(Locale.ROOT), System.currentTimeMillis() + sessionMillis));
        return token;
    }

    /** The email of the token's user; an unknown or ended token is an error the app treats as a token error. */
    String sessionUser(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            throw ApiError.tokenError();
        }
        if (System.currentTimeMillis() >= session.expiresAt) {
            throw ApiError.tokenExpired();
        }
        return session.email;
    }

    void expireSessions(String email) {
        for (Session session : sessions.values()) {
            if (session.email.equalsIgnoreCase(email)) {
                session.expiresAt = System.currentTimeMillis();
            }
        }
    }

    // ---- one-time passwords

    /** Makes a new code for this email and purpose (earlier ones stop working) and texts it to the mobile. */
    Otp issueOtp(String purpose, String email, String mobile, String userType) {
        for (Otp earlier : otps.values()) {
            if (earlier.purpose.equals(purpose) && earlier.email.equalsIgnoreCase(email)) {
                earlier.replaced = true;
            }
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < codeLength; i++) {
            code.append(random.nextInt(10));
        }
        Otp otp = new Otp(randomToken(), purpose, email.toLowerCase(Locale.ROOT), mobile, userType, code.toString(),
                System.currentTimeMillis() + secondsDuration * 1000);
        otps.put(otp.id, otp);
        send("SMS", mobile, otp.email, "Please use the code " + code + ". It is valid for " + secondsDuration + " seconds.");
        return otp;
    }

    /** Checks a typed code against the code with this id and uses it up; wrong or stale codes are a 400. */
    Otp useOtp(String purpose, String email, String id, String code) {
        Otp otp = id == null ? null : otps.get(id);
        if (otp == null || !otp.purpose.equals(purpose) || !otp.email.equalsIgnoreCase(email)
                || otp.used || otp.replaced) {
            throw ApiError.badRequest("This code is no longer valid. Please ask for a new one.",
                    "هذا الرمز لم يعد صالحاً. يرجى طلب رمز جديد.");
        }
        if (System.currentTimeMillis() >= otp.expiresAt) {
            throw ApiError.badRequest("This code has expired. Please ask for a new one.",
                    "انتهت صلاحية هذا الرمز. يرجى طلب رمز جديد.");
        }
        if (!otp.code.equals(code)) {
            throw ApiError.badRequest("The code is wrong.", "الرمز غير صحيح.");
        }
        otp.used = true;
        return otp;
    }

    /** True if this id is a code that was issued to this email for the given purpose. */
    boolean issuedTo(String purpose, String email, String id) {
        Otp otp = id == null ? null : otps.get(id);
        return otp != null && otp.purpose.equals(purpose) && otp.email.equalsIgnoreCase(email);
    }

    // ---- outbox

    void send(String channel, String to, String account, String text) {
        Message message = new Message(channel, to, account, text);
        outbox.add(message);
        System.out.println("[backend] outbox: " + message);
    }

    List<String> outbox() {
        List<String> lines = new ArrayList<>();
        for (Message message : outbox) {
            lines.add(message.toString());
        }
        return lines;
    }

    /** Text of the last message sent to this address, mobile number or account email; null if none. */
    String lastMessageTo(String address) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Message message = outbox.get(i);
            if (message.to.equalsIgnoreCase(address) || message.account.equalsIgnoreCase(address)) {
                return message.text;
            }
        }
        return null;
    }

    String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
