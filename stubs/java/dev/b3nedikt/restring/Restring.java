// Stand-in for Restring 5 (dev.b3nedikt.restring:restring, not served): keeps the strings the app
// loads for each locale; a context it wraps answers string lookups with the stored strings of the
// current locale and with the app's own string resources for keys it doesn't hold.
package dev.b3nedikt.restring;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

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

    /** The current locale is the default one, which BaseActivity sets to the session's. */
    private static synchronized CharSequence getString(String key) {
        Map<String, CharSequence> strings = STRINGS.get(Locale.getDefault());
        return strings == null ? null : strings.get(key);
    }

    public static Context wrapContext(Context base) {
        return new ContextWrapper(base) {
            private Resources resources;

            @Override
            public Resources getResources() {
                if (resources == null) {
                    resources = new RestringResources(super.getResources());
                }
                return resources;
            }
        };
    }

    /** The base resources, with the stored strings in place of the app's string resources. */
    private static final class RestringResources extends Resources {
        RestringResources(Resources base) {
            super(base.getClassLoader());
            setImpl(base.getImpl());
        }

        @Override
        public CharSequence getText(int id) throws NotFoundException {
            CharSequence text = Restring.getString(getResourceEntryName(id));
            return text != null ? text : super.getText(id);
        }
    }
}
