// Stand-in for Restring 5 (dev.b3nedikt.restring:restring, not served): keeps the strings the app
// loads for each locale. Contexts are handed back as they are, so screens show the app's own
// string resources.
package dev.b3nedikt.restring;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Restring {
    private static final Map<Locale, Map<String, CharSequence>> STRINGS = new HashMap<>();

    private Restring() {
    }

    public static synchronized void putStrings(Locale locale, Map<String, CharSequence> strings) {
        STRINGS.computeIfAbsent(locale, key -> new HashMap<>()).putAll(strings);
    }

    public static Context wrapContext(Context base) {
        return base;
    }
}
