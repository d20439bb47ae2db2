package locale;

import an.a0_2;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import on.h_2;

import storage.KeyValueStore;

/**
 * Map view that forwards every operation to a String-keyed KeyValueStore.
 */
public final class StringKeyMap<T> implements Map, KeyValueStore, pn.d_2 {
    public final KeyValueStore<String, T> store;

    public StringKeyMap(KeyValueStore<String, T> keyValueStore) {
        h_2.f(keyValueStore, "keyValueStore");
        this.store = keyValueStore;
    }

    @Override // storage.KeyValueStore
    public final void clearAll() {
        this.store.clearAll();
    }

    @Override // java.util.Map
    public final void clear() {
        clearAll();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A non-String key is never present, so it is rejected before any cast.
        if (!(obj instanceof String)) {
            return false;
        }
        return getMapView().containsKey((String) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return getMapView().containsValue(obj);
    }

    @Override // java.util.Map
    public final Set<Map.Entry<String, T>> entrySet() {
        return a0_2.h(getMapView()).entrySet();
    }

    @Override // storage.KeyValueStore
    public final Object getOrCreate(Object obj) {
        String str = (String) obj;
        h_2.f(str, "key");
        return this.store.getOrCreate(str);
    }

    @Override
    public final T get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        // Reading goes through getOrCreate, so a missing key may be created in the store.
        return (T) getOrCreate((String) obj);
    }

    @Override // storage.KeyValueStore
    public final Map<? extends String, T> getMapView() {
        return this.store.getMapView();
    }

    @Override
    public final boolean isEmpty() {
        return getMapView().isEmpty();
    }

    @Override // java.util.Map
    public final Set<String> keySet() {
        return a0_2.h(getMapView()).keySet();
    }

    @Override // storage.KeyValueStore
    public final void putAllEntries(Map map) {
        h_2.f(map, "from");
        this.store.putAllEntries(map);
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        String str = (String) key;
        // Returns what getOrCreate gave before putEntry ran.
        Object previous = getOrCreate(str);
        putEntry(str, value);
        return previous;
    }

    @Override
    public final void putAll(Map map) {
        h_2.f(map, "from");
        putAllEntries(map);
    }

    @Override
    public final T remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        // The value is read through getOrCreate before removeKey, so removing a missing key may
        // first create it.
        Object previous = getOrCreate(str);
        removeKey(str);
        return (T) previous;
    }

    @Override
    public final int size() {
        // The size comes from the store's map view, not from a count kept here.
        return getMapView().size();
    }

    @Override // storage.KeyValueStore
    public final void putEntry(Object key, Object value) {
        String str = (String) key;
        h_2.f(str, "key");
        this.store.putEntry(str, (T) value);
    }

    @Override // storage.KeyValueStore
    public final void removeKey(Object obj) {
        String str = (String) obj;
        h_2.f(str, "key");
        this.store.removeKey(str);
    }

    @Override
    public final Collection<T> values() {
        return a0_2.h(getMapView()).values();
    }
}
