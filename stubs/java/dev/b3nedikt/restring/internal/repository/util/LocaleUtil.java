// Stand-in for Restring 5's LocaleUtil (dev.b3nedikt.restring:restring, not served).
package dev.b3nedikt.restring.internal.repository.util;

import java.util.Locale;

public final class LocaleUtil {
    private LocaleUtil() {
    }

    public static Locale fromLanguageTag(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }
}
