/*
 * Exposes a KeyValueStore keyed by String as a java.util.Map. Each method adds a key type check or
 * a null check and forwards the call to the store, so this class keeps no state of its own. Reads
 * in get, put and remove go through getOrCreate, and the store decides what happens for a missing
 * key. put writes through putEntry. Key, value and entry views are copies of the store's map view.
 */
package locale;

import dev.b3nedikt.restring.repository.KeyValueStore;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableMap;

public final class StringKeyMap<T> implements Map, KeyValueStore, KMutableMap {
    public final KeyValueStore<String, T> store;

    public StringKeyMap(KeyValueStore<String, T> keyValueStore) {
        Intrinsics.checkNotNullParameter(keyValueStore, "keyValueStore");
        this.store = keyValueStore;
    }

    @Override // dev.b3nedikt.restring.repository.KeyValueStore
    public final void clearAll() {
        this.store.clearAll();
    }

    @Override // java.util.Map
    public final void clear() {
        clearAll();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Non-String keys cannot be stored, so they give false without asking the store.
        if (!(obj instanceof String)) {
            return false;
        }
        return getMapView().containsKey((String) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Unlike containsKey, any value type is passed to the map view without a check.
        return getMapView().containsValue(obj);
    }

    @Override // java.util.Map
    public final Set<Map.Entry<String, T>> entrySet() {
        // Entries of a copy, so edits to this set do not reach the store.
        return MapsKt.<String, T>toMutableMap(getMapView()).entrySet();
    }

    @Override // dev.b3nedikt.restring.repository.KeyValueStore
    public final Object getOrCreate(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        return this.store.getOrCreate(str);
    }

    @Override
    public final T get(Object obj) {
        // A non-String key gives null. For a String, the result is whatever the store's
        // getOrCreate returns.
        if (!(obj instanceof String)) {
            return null;
        }
        return (T) getOrCreate((String) obj);
    }

    @Override // dev.b3nedikt.restring.repository.KeyValueStore
    public final Map<? extends String, T> getMapView() {
        return this.store.getMapView();
    }

    @Override
    public final boolean isEmpty() {
        return getMapView().isEmpty();
    }

    @Override // java.util.Map
    public final Set<String> keySet() {
        // Key set of a copy, so removing a key from it leaves the store unchanged.
        return MapsKt.<String, T>toMutableMap(getMapView()).keySet();
    }

    @Override // dev.b3nedikt.restring.repository.KeyValueStore
    public final void putAllEntries(Map map) {
        Intrinsics.checkNotNullParameter(map, "from");
        this.store.putAllEntries(map);
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        String str = (String) key;
        // Returns what getOrCreate gave before the write, then stores the value through putEntry.
        Object previous = getOrCreate(str);
        putEntry(str, value);
        return previous;
    }

    @Override
    public final void putAll(Map map) {
        Intrinsics.checkNotNullParameter(map, "from");
        putAllEntries(map);
    }

    @Override
    public final T remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        Object previous = getOrCreate(str);
        removeKey(str);
        return (T) previous;
    }

    @Override
    public final int size() {
        return getMapView().size();
    }

    @Override // dev.b3nedikt.restring.repository.KeyValueStore
    public final void putEntry(Object key, Object value) {
        String str = (String) key;
        Intrinsics.checkNotNullParameter(str, "key");
        this.store.putEntry(str, (T) value);
    }

    @Override // dev.b3nedikt.restring.repository.KeyValueStore
    public final void removeKey(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        this.store.removeKey(str);
    }

    @Override
    public final Collection<T> values() {
        return MapsKt.<String, T>toMutableMap(getMapView()).values();
    }
}
