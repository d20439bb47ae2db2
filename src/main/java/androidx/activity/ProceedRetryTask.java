/*
 * Gathers small string and preference helpers together with one-method callbacks for dialog
 * dismissal, crash-report JSON parsing, filtering, component creation and error logging. Each
 * callback is a single expression or forwards to a static method on another class. The class has
 * no fields, so instances share no state and calls need no order.
 */
package androidx.activity;

import android.content.SharedPreferences;
import android.util.JsonReader;

import com.ixromex.multiserviceoperator.activity.AddVehicleActivity;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.flutterwave.raveandroid.rave_remote.responses.RequeryResponse;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.IOException;

public final class ProceedRetryTask implements AlertBottonDialog.OnAlertDialogDismissListener, CrashlyticsReportJsonTransform.ObjectParser, Predicate, ComponentFactory, Consumer {

    public static boolean chargeResponseCodeEquals(RequeryResponse requeryResponse, String str) {
        return requeryResponse.getData().getChargeResponseCode().equals(str);
    }

    /**
     * Concatenation runs left to right, so the ints are printed, not added: ("w", 3, "x", 4) gives
     * "w3x4".
     */
    public static String concatIntPair(String str, int i2, String str2, int i3) {
        return str + i2 + str2 + i3;
    }

    public static String concatWithInt(String str, int i2) {
        return str + i2;
    }

    public static String getNetworkStateName(int i) {
        // Only codes 1 to 6 have names; any other value, 0 included, returns the text "null", not
        // a null reference.
        return i == 1 ? "NOT_REQUIRED" : i == 2 ? "CONNECTED" : i == 3 ? "UNMETERED" : i == 4 ? "NOT_ROAMING" : i == 5 ? "METERED" : i == 6 ? "TEMPORARILY_UNMETERED" : "null";
    }

    public static String getSecurityModeName(int i) {
        // Like the network names, anything but 1 or 2 falls back to the text "null".
        return i == 1 ? "TLS" : i == 2 ? "PLAINTEXT" : "null";
    }

    public static void putStringPref(SharedPreferences sharedPreferences, String str, String str2) {
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        sharedPreferences.edit().putString(str, str2).apply();
    }

    @Override
    public void accept(Object th) {
        // The unchecked cast throws ClassCastException if the consumed item is not a Throwable.
        Logging.logw("Cache read error: " + ((Throwable) th).getMessage());
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return CrashlyticsReportJsonTransform.parseEvent(reader);
    }

    @Override
    public Object create(ComponentContainer container) {
        return FirebaseSessionsRegistrar.getComponents$lambda$0(container);
    }

    @Override
    public void onOkClick() {
        AddVehicleActivity.handleAlertOk();
    }

    // Negates the boolean it is given.
    @Override
    public boolean test(Object obj) {
        // Unboxing a null argument throws NullPointerException.
        return !(Boolean) obj;
    }
}
