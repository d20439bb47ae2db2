// Stand-in for Restring 5's LocaleSerializer (dev.b3nedikt.restring:restring, not served): a locale
// is stored as its language tag.
package dev.b3nedikt.restring.internal.repository.serializer;

import dev.b3nedikt.restring.internal.repository.util.LocaleUtil;

import java.util.Locale;

public final class LocaleSerializer implements Serializer<Locale, String> {
    public static final LocaleSerializer INSTANCE = new LocaleSerializer();

    @Override
    public String serialize(Locale value) {
        return value.toLanguageTag();
    }

    @Override
    public Locale deserialize(String serialized) {
        return LocaleUtil.fromLanguageTag(serialized);
    }
}
