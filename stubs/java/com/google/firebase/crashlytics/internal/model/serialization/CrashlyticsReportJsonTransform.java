// Stand-in for Crashlytics' report JSON transform (crashlytics internals; the served versions keep
// these members private): the parser interface and the two parse functions that R8-merged lambda
// classes of the app call. Which parse functions they are is not certain. No crash reports are
// read here, so they return null.
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import java.io.IOException;

public class CrashlyticsReportJsonTransform {
    public interface ObjectParser<T> {
        T parse(JsonReader jsonReader) throws IOException;
    }

    public static Object parseEvent(JsonReader jsonReader) throws IOException {
        return null;
    }

    public static Object parseFile(JsonReader jsonReader) throws IOException {
        return null;
    }
}
