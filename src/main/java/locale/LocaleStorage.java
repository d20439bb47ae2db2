/*
 * Keeps a collection of elements in SharedPreferences as one string set under a single key. Every
 * operation reads the current set, converts it with the serializer, and writes the whole set back
 * with apply. Nothing is cached in this object, so each call sees the latest write. Duplicates
 * collapse because each written value passes through toSet.
 */
package locale;

import android.content.SharedPreferences;

import dev.b3nedikt.restring.internal.repository.serializer.LocaleSerializer;
import dev.b3nedikt.restring.internal.repository.serializer.Serializer;
import dev.b3nedikt.restring.internal.repository.util.LocaleUtil;
import dev.b3nedikt.restring.repository.ValueSetStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Persists elements as a set of strings under the "Locales" key, converting each one with
 * LocaleSerializer.
 */
public final class LocaleStorage<E> implements ValueSetStore<E> {
    public final Serializer<E, String> converter;
    public final String key;
    public final SharedPreferences prefs;

    public LocaleStorage(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Serializer codecs = LocaleSerializer.INSTANCE;
        this.prefs = sharedPreferences;
        this.converter = codecs;
        this.key = "Locales";
    }

    @Override // dev.b3nedikt.restring.repository.ValueSetStore
    public final void addItem(E e) {
        // Appends to the stored items, serializes each one and writes the set without duplicates,
        // so adding an element that is already stored leaves the set unchanged. apply updates the
        // in-memory preferences at once and writes to disk in the background.
        ArrayList list = (ArrayList) CollectionsKt.plus(getItems(), e);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(this.converter.serialize((E) it.next()));
        }
        this.prefs.edit().putStringSet(this.key, CollectionsKt.toSet(arrayList)).apply();
    }

    @Override // dev.b3nedikt.restring.repository.ValueSetStore
    public final void addItems(Collection<? extends E> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Same merge as addItem, for a batch. Order does not matter because the stored value is a
        // set.
        ArrayList list = (ArrayList) CollectionsKt.plus(collection, getItems());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(this.converter.serialize((E) it.next()));
        }
        this.prefs.edit().putStringSet(this.key, CollectionsKt.toSet(arrayList)).apply();
    }

    @Override // dev.b3nedikt.restring.repository.ValueSetStore
    public final void clearStore() {
        // Clears every key in this SharedPreferences instance, not only the one held in key.
        this.prefs.edit().clear().apply();
    }

    @Override // dev.b3nedikt.restring.repository.ValueSetStore
    public final E find(E e) {
        // Each stored string is parsed with LocaleUtil.fromLanguageTag and compared with the
        // argument, and the first match is returned through the serializer. Gives null when the
        // key was never written or nothing matches.
        Set<String> stringSet = this.prefs.getStringSet(this.key, null);
        if (stringSet != null) {
            for (String str : stringSet) {
                Intrinsics.checkNotNull(str);
                if (Intrinsics.areEqual(LocaleUtil.fromLanguageTag(str), e)) {
                    return this.converter.deserialize(str);
                }
            }
            return null;
        }
        return null;
    }

    @Override // dev.b3nedikt.restring.repository.ValueSetStore
    public final Collection<E> getItems() {
        Collection collection;
        // Builds a new list on each call. An absent key gives an empty list rather than null.
        Set<String> stringSet = this.prefs.getStringSet(this.key, null);
        if (stringSet != null) {
            collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(stringSet, 10));
            for (String str : stringSet) {
                Intrinsics.checkNotNull(str);
                collection.add(this.converter.deserialize(str));
            }
        } else {
            collection = CollectionsKt.emptyList();
        }
        return collection;
    }

    @Override // dev.b3nedikt.restring.repository.ValueSetStore
    public final void removeItem(E e) {
        Iterable<E> items = getItems();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        boolean z = false;
        // Drops only the first element equal to the argument. Example: with {en, de} stored,
        // removeItem(de) keeps [en] and writes it back. An argument that is not stored still
        // rewrites the same set.
        for (E e2 : items) {
            boolean z2 = true;
            if (!z && Intrinsics.areEqual(e2, e)) {
                z = true;
                z2 = false;
            }
            if (z2) {
                arrayList.add(e2);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(this.converter.serialize((E) it.next()));
        }
        this.prefs.edit().putStringSet(this.key, CollectionsKt.toSet(arrayList2)).apply();
    }
}
