// Stand-in for Restring 5 (dev.b3nedikt.restring:restring, not served): keeps the strings the app
// loads for each locale. Contexts are handed back as they are, so screens show the app's own
// string resources.
package dev.b3nedikt.restring;

import android.content.Context;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Restring {
    private static final Map<Locale, Map<String, CharSequence>> STRINGS = new ConcurrentHashMap<>();

    private Restring() {
    }

    public static void putStrings(Locale locale, Map<String, CharSequence> strings) {
        STRINGS.computeIfAbsent(locale, key -> new ConcurrentHashMap<>()).putAll(strings);
    }

    public static Context wrapContext(Context base) {
        return base;
    }
}
