package session;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.android.buzzerblue.GetSet.CurrentActivePlan;
import com.android.buzzerblue.GetSet.UserModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The signed-in user, login token, current plan, subscribed flag with its expiry text, the plans
 * JSON and the UPI ids, kept in the private "session" preferences. The user and the plan are
 * stored serialized, so saving them may throw IOException.
 */
public class SessionManager {
    private final SharedPreferences prefs;

    public SessionManager(Context context) {
        prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /** The saved user, or an empty UserModel when none is saved. */
    public UserModel getUser() {
        UserModel user = (UserModel) read("user");
        return user == null ? new UserModel() : user;
    }

    public void saveUser(UserModel user) throws IOException {
        write("user", user);
    }

    /** Null until a token is set. */
    public String getLoginToken() {
        return prefs.getString("login_token", null);
    }

    public void setLoginToken(String token) {
        prefs.edit().putString("login_token", token).apply();
    }

    /** The saved plan, or null when none is saved. */
    public CurrentActivePlan getCurrentPlan() {
        return (CurrentActivePlan) read("plan");
    }

    public boolean savePlan(CurrentActivePlan plan) throws IOException {
        write("plan", plan);
        return true;
    }

    /** Expiry is "freepack", a date as "dd-MMM-yyyy HH:mm:ss", or "". */
    public void setSubscribed(boolean subscribed, String expiry) {
        prefs.edit().putBoolean("subscribed", subscribed).putString("plan_expiry", expiry).apply();
    }

    public boolean isSubscribed() {
        return prefs.getBoolean("subscribed", false);
    }

    public String getPlanExpiry() {
        return prefs.getString("plan_expiry", "");
    }

    public void saveSubscription(String plansJson) {
        prefs.edit().putString("plans", plansJson).apply();
    }

    public String getPlansJson() {
        return prefs.getString("plans", "");
    }

    public void saveUpiIds(String upi, String optionalUpi, String twodayUpi) {
        prefs.edit().putString("upi", upi).putString("optional_upi", optionalUpi)
                .putString("twoday_upi", twodayUpi).apply();
    }

    public String getPrimaryUpi() {
        return prefs.getString("upi", "");
    }

    public String getSecondaryUpi() {
        return prefs.getString("optional_upi", "");
    }

    /** The UPI id for plans under 100. */
    public String getSmallAmountUpi() {
        return prefs.getString("twoday_upi", "");
    }

    private void write(String key, Serializable value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        prefs.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
    }

    private Object read(String key) {
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
