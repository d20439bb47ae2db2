package locale;

import an.q;
import an.u_2;

import android.content.SharedPreferences;

import codec.Codecs;

import convert.Converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import on.h_2;

import parse.LocaleParser;

import storage.ElementStore;

/**
 * Persists elements as a set of strings under the "Locales" key, converting each one with
 * Codecs.LOCALE.
 */
public final class LocaleStorage<E> implements ElementStore<E> {
    public final Converter<E, String> converter;
    public final String key;
    public final SharedPreferences prefs;

    public LocaleStorage(SharedPreferences sharedPreferences) {
        h_2.f(sharedPreferences, "sharedPreferences");
        Codecs codecs = Codecs.LOCALE;
        this.prefs = sharedPreferences;
        this.converter = codecs;
        this.key = "Locales";
    }

    @Override // storage.ElementStore
    public final void addItem(E e) {
        // Every write reads all items, appends the new one, serializes the whole list and replaces
        // the stored set. Elements that serialize to the same string end up as one entry.
        ArrayList list = q.X(getItems(), e);
        ArrayList arrayList = new ArrayList(an.l_2.N(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(this.converter.serialize(it.next()));
        }
        // apply() writes to disk asynchronously, while reads from these preferences see the change
        // at once.
        this.prefs.edit().putStringSet(this.key, q.i0(arrayList)).apply();
    }

    @Override // storage.ElementStore
    public final void addItems(Collection<? extends E> collection) {
        h_2.f(collection, "elements");
        ArrayList list = q.W(collection, getItems());
        ArrayList arrayList = new ArrayList(an.l_2.N(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(this.converter.serialize(it.next()));
        }
        this.prefs.edit().putStringSet(this.key, q.i0(arrayList)).apply();
    }

    @Override // storage.ElementStore
    public final void clearStore() {
        this.prefs.edit().clear().apply();
    }

    @Override // storage.ElementStore
    public final E find(E e) {
        // A missing key means nothing has been stored yet, so find returns null.
        Set<String> stringSet = this.prefs.getStringSet(this.key, null);
        if (stringSet != null) {
            for (String str : stringSet) {
                h_2.c(str);
                // The match uses the parsed string, but the value returned is the converter's
                // deserialized form of that string.
                if (h_2.a(LocaleParser.parse(str), e)) {
                    return this.converter.deserialize(str);
                }
            }
            return null;
        }
        return null;
    }

    @Override // storage.ElementStore
    public final Collection<E> getItems() {
        Collection collection;
        Set<String> stringSet = this.prefs.getStringSet(this.key, null);
        // Each stored string is deserialized, so the result reflects the current preferences at
        // the time of the call.
        if (stringSet != null) {
            collection = new ArrayList(an.l_2.N(stringSet));
            for (String str : stringSet) {
                h_2.c(str);
                collection.add(this.converter.deserialize(str));
            }
        } else {
            collection = u_2.a;
        }
        return collection;
    }

    @Override // storage.ElementStore
    public final void removeItem(E e) {
        Iterable<E> items = getItems();
        ArrayList arrayList = new ArrayList(an.l_2.N(items));
        boolean z = false;
        // Only the first element equal to the given one is dropped. Later equal elements are kept.
        for (E e2 : items) {
            boolean z2 = true;
            if (!z && h_2.a(e2, e)) {
                z = true;
                z2 = false;
            }
            if (z2) {
                arrayList.add(e2);
            }
        }
        ArrayList arrayList2 = new ArrayList(an.l_2.N(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(this.converter.serialize(it.next()));
        }
        this.prefs.edit().putStringSet(this.key, q.i0(arrayList2)).apply();
    }
}
