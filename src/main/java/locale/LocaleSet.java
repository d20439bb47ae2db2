package locale;

import an.q;

import androidx.activity.a0_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import on.h_2;

import storage.ElementStore;

/**
 * Set view of locales whose contents live in the backing ElementStore. Every read goes back to the
 * store, so this class caches nothing.
 */
public final class LocaleSet implements Set, ElementStore, pn.e_2 {
    public final ElementStore<Locale> store;

    public LocaleSet(LocaleStorage localeStorage) {
        this.store = localeStorage;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        Locale locale = (Locale) obj;
        boolean z;
        // find returns non-null only when the locale is already stored, and only a missing locale
        // is written.
        if (find(locale) != null) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            addItem(locale);
        }
        return z;
    }

    @Override
    public final boolean addAll(Collection elements) {
        h_2.f(elements, "elements");
        // Nothing is written when every given element is already stored.
        if (getItems().containsAll(elements)) {
            return true;
        }
        addItems(elements);
        return false;
    }

    @Override // storage.ElementStore
    public final void addItem(Object obj) {
        Locale locale = (Locale) obj;
        h_2.f(locale, "element");
        this.store.addItem(locale);
    }

    @Override // storage.ElementStore
    public final void addItems(Collection collection) {
        h_2.f(collection, "elements");
        this.store.addItems(collection);
    }

    @Override
    public final void clear() {
        clearStore();
    }

    @Override // storage.ElementStore
    public final void clearStore() {
        this.store.clearStore();
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-Locale argument is never present, so it is rejected before any cast.
        if (!(obj instanceof Locale)) {
            return false;
        }
        // Membership is checked against the items read from the store at this moment.
        return getItems().contains((Locale) obj);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        h_2.f(elements, "elements");
        return getItems().containsAll(elements);
    }

    @Override // storage.ElementStore
    public final Object find(Object obj) {
        Locale locale = (Locale) obj;
        h_2.f(locale, "key");
        return this.store.find(locale);
    }

    @Override // storage.ElementStore
    public final Collection<Locale> getItems() {
        return this.store.getItems();
    }

    @Override
    public final boolean isEmpty() {
        return getItems().isEmpty();
    }

    @Override // java.lang.Iterable
    public final Iterator<Locale> iterator() {
        return q.h0(getItems()).iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        // A non-Locale argument is rejected before the cast, and nothing is removed.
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
        h_2.f(elements, "elements");
        // The store is touched only when removing the given elements changes the current items.
        // Each given element is then removed, whether it was stored or not.
        boolean z = q.h0(getItems()).removeAll(q.i0(elements));
        if (z) {
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                removeItem(it.next());
            }
        }
        return z;
    }

    @Override // storage.ElementStore
    public final void removeItem(Object obj) {
        Locale locale = (Locale) obj;
        h_2.f(locale, "element");
        this.store.removeItem(locale);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        h_2.f(elements, "elements");
        boolean z = !h_2.a(getItems(), elements);
        ElementStore<Locale> elementStore = this.store;
        elementStore.clearStore();
        elementStore.addItems(elements);
        return z;
    }

    @Override
    public final int size() {
        return getItems().size();
    }

    @Override
    public final Object[] toArray() {
        return a0_2.E(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        h_2.f(objArr, "array");
        return a0_2.F(this, objArr);
    }
}
