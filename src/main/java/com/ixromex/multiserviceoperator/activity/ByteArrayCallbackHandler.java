package com.ixromex.multiserviceoperator.activity;

import android.util.JsonReader;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.IOException;

/**
 * Holds no state, so one instance can back all five interfaces at once.
 */
public final class ByteArrayCallbackHandler implements
        ce.a_2.a_3,
        AlertBottonDialog.OnAlertDialogDismissListener,
        ic.a_2.a_3,
        n7.g_2,
        OnFailureListener {

    /**
     * Intentionally does nothing.
     */
    @Override
    public void c(ce.b_2 result) {
    }

    /**
     * Returns the given value as a byte array.
     */
    @Override
    public Object apply(Object srcUntyped) {
        // Throws ClassCastException for anything that is not a byte array; null passes through.
        return (byte[]) srcUntyped;
    }

    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        return ic.a_2.e(jsonReader);
    }

    @Override
    public void onFailure(Exception e) {
        RegisterActivityPhaseOne.onTaskFailure(e);
    }

    @Override
    public void onOkClick() {
        SettingsActivity$9.runEmptyCallback();
    }

    /**
     * Looks up an object of the given type using the key base + id.
     */
    public static Object fetchWithPrefix(String base, String id, ue.i_2 client, Class type) {
        // No separator is inserted, so base "user/" and id "42" give the key "user/42".
        return client.b(type, new StringBuilder(base).append(id).toString());
    }

}
