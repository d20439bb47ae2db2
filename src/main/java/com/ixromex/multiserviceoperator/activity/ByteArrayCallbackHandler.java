/*
 * A stateless adapter that serves several library callback interfaces at once, each method either
 * doing nothing or forwarding to one static call; it also holds a helper that joins two strings
 * and parses the result with Gson.
 */
package com.ixromex.multiserviceoperator.activity;

import android.util.JsonReader;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.IOException;

public final class ByteArrayCallbackHandler implements
        com.google.firebase.inject.Deferred.DeferredHandler,
        AlertBottonDialog.OnAlertDialogDismissListener,
        com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.ObjectParser,
        com.google.android.datatransport.Transformer,
        OnFailureListener {

    /**
     * Intentionally does nothing.
     */
    @Override
    public void handle(com.google.firebase.inject.Provider result) {
    }

    /**
     * Returns the given value as a byte array.
     */
    @Override
    public Object apply(Object srcUntyped) {
        // The cast only checks the type: a non-byte-array argument throws ClassCastException, and
        // the same array object is returned.
        return (byte[]) srcUntyped;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        return com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.parseFile(jsonReader);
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
    public static Object fetchWithPrefix(String base, String id, com.google.gson.Gson client, Class type) {
        // Nothing is looked up: base and id are joined, so base "{\"n\":" with id "5}" gives
        // {"n":5}, and that text is parsed as JSON into an instance of type; a null id is appended
        // as the text "null".
        return client.fromJson(new StringBuilder(base).append(id).toString(), type);
    }

}
