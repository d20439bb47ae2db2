/*
 * Adapts a ValueSetStore of locales to java.util.Set. Single-element add and remove first ask the
 * store with find, write only when that changes something, and return whether they did. Bulk
 * operations decide their outcome on a list copy of the store's items, then write through
 * addItems, removeItem or clearStore. Iteration also runs over a copy.
 */
package locale;

import dev.b3nedikt.restring.repository.ValueSetStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableSet;

/**
 * Set view of locales whose contents live in the backing ValueSetStore. Every read goes back to the
 * store, so this class caches nothing.
 */
public final class LocaleSet implements Set, ValueSetStore, KMutableSet {
    public final ValueSetStore<Locale> store;

    public LocaleSet(LocaleStorage localeStorage) {
        this.store = localeStorage;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        Locale locale = (Locale) obj;
        boolean z;
        // A locale counts as present when find returns non-null. Example: with {en} stored,
        // add(en) writes nothing and returns false, while add(de) stores de and returns true.
        if (find(locale) != null) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            addItem(locale);
        }
        return !z;
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Returns false without writing only when every element is already stored. Otherwise the
        // whole collection goes to addItems, which merges it with the stored items, so elements
        // already there are not duplicated.
        if (getItems().containsAll(elements)) {
            return false;
        }
        addItems(elements);
        return true;
    }

    @Override // dev.b3nedikt.restring.repository.ValueSetStore
    public final void addItem(Object obj) {
        Locale locale = (Locale) obj;
        Intrinsics.checkNotNullParameter(locale, "element");
        this.store.addItem(locale);
    }

    @Override // dev.b3nedikt.restring.repository.ValueSetStore
    public final void addItems(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.store.addItems(collection);
    }

    @Override
    public final void clear() {
        clearStore();
    }

    @Override // dev.b3nedikt.restring.repository.ValueSetStore
    public final void clearStore() {
        this.store.clearStore();
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Locale)) {
            return false;
        }
        // Non-Locale arguments are never stored, so they give false without a store read.
        return getItems().contains((Locale) obj);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return getItems().containsAll(elements);
    }

    @Override // dev.b3nedikt.restring.repository.ValueSetStore
    public final Object find(Object obj) {
        Locale locale = (Locale) obj;
        Intrinsics.checkNotNullParameter(locale, "key");
        return this.store.find(locale);
    }

    @Override // dev.b3nedikt.restring.repository.ValueSetStore
    public final Collection<Locale> getItems() {
        return this.store.getItems();
    }

    @Override
    public final boolean isEmpty() {
        return getItems().isEmpty();
    }

    @Override // java.lang.Iterable
    public final Iterator<Locale> iterator() {
        // Iterates a mutable copy of the items, so Iterator.remove changes only the copy.
        return CollectionsKt.toMutableList(getItems()).iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Locale)) {
            return false;
        }
        Locale locale = (Locale) obj;
        boolean z;
        if (find(locale) != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            removeItem(locale);
        }
        return z;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The copy only shows whether any element is stored. If one is, removeItem runs for every
        // element in the argument, present or not. Example: with {en, de} stored, removeAll([de,
        // fr]) removes de, also calls removeItem for fr, and returns true.
        boolean z = CollectionsKt.toMutableList(getItems()).removeAll(CollectionsKt.toSet(elements));
        if (z) {
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                removeItem(it.next());
            }
        }
        return z;
    }

    @Override // dev.b3nedikt.restring.repository.ValueSetStore
    public final void removeItem(Object obj) {
        Locale locale = (Locale) obj;
        Intrinsics.checkNotNullParameter(locale, "element");
        this.store.removeItem(locale);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Keeps the stored items that appear in elements, then clears the store and re-adds them.
        // The store is rewritten even when nothing was dropped.
        List<Locale> retained = CollectionsKt.toMutableList(getItems());
        boolean z = retained.retainAll(elements);
        ValueSetStore<Locale> elementStore = this.store;
        elementStore.clearStore();
        elementStore.addItems(retained);
        return z;
    }

    @Override
    public final int size() {
        return getItems().size();
    }

    @Override
    public final Object[] toArray() {
        // Kotlin's helper builds the array from size() and the iterator, and both read the store.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return CollectionToArray.toArray(this, objArr);
    }
}
