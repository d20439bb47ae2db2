package locale;

import an.a0_2;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import nn.l_2;

import on.h_2;

import storage.KeyValueStore;
import storage.ValueMapFactory;

import zm.i_2;

/**
 * Maps each locale to its own string-keyed map. The key set is mirrored into the LocaleSet passed
 * in, and size() is read from that set.
 */
public final class LocaleMap<V> implements Map, KeyValueStore, pn.d_2 {
    public final l_2<Locale, StringKeyMap<V>> factory;
    public final Set<Locale> keys;
    public final i_2 lazyMaps$delegate;

    public LocaleMap(LocaleSet localeSet, ValueMapFactory mapFactory) {
        this.keys = localeSet;
        this.factory = (l_2<Locale, StringKeyMap<V>>) (l_2) mapFactory;
        this.lazyMaps$delegate = androidx.work.d_2.e(MutableMapFactory.INSTANCE);
    }

    @Override // java.util.Map
    public final void clear() {
        clearAll();
    }

    public final Map<Locale, Map<String, V>> getMaps() {
        return (Map) this.lazyMaps$delegate.getValue();
    }

    // Only adds a fresh map from the factory when the locale is missing; the given value is not stored.
    public final void putIfAbsent(Locale locale, Map<String, V> map) {
        h_2.f(locale, "key");
        h_2.f(map, "value");
        if (getMaps().containsKey(locale)) {
            return;
        }
        // The locale is recorded in keys before its map is created, which keeps keys in step with
        // getMaps().
        this.keys.add(locale);
        getMaps().put(locale, this.factory.invoke(locale));
    }

    @Override // storage.KeyValueStore
    public final void putAllEntries(Map map) {
        h_2.f(map, "from");
        Set set = this.keys;
        // All keys are added first. putIfAbsent then creates a map for each locale that does not
        // have one yet.
        set.addAll(map.keySet());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            putIfAbsent((Locale) entry.getKey(), (Map) entry.getValue());
        }
    }

    @Override // storage.KeyValueStore
    public final void putEntry(Object key, Object value) {
        putIfAbsent((Locale) key, (Map) value);
    }

    @Override // storage.KeyValueStore
    public final void clearAll() {
        // Each inner map is cleared before the outer map is dropped, so callers still holding an
        // inner map see it empty.
        this.keys.clear();
        for (Map<String, V> map : getMaps().values()) {
            map.clear();
        }
        getMaps().clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof Locale)) {
            return false;
        }
        return getMapView().containsKey((Locale) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Only Map values are looked up. A Map that is a pn.a_2 but not a pn.d_2 is rejected.
        if ((obj instanceof Map) && (!(obj instanceof pn.a_2) || (obj instanceof pn.d_2))) {
            return getMapView().containsValue((Map) obj);
        }
        return false;
    }

    @Override // storage.KeyValueStore
    public final Object getOrCreate(Object obj) {
        Locale locale = (Locale) obj;
        h_2.f(locale, "key");
        // A locale without a map gets one from the factory and is added to keys, so lookups can
        // grow the map.
        if (getMaps().get(locale) == null) {
            this.keys.add(locale);
            getMaps().put(locale, this.factory.invoke(locale));
        }
        return getMaps().get(locale);
    }

    @Override // storage.KeyValueStore
    public final void removeKey(Object obj) {
        Locale locale = (Locale) obj;
        h_2.f(locale, "key");
        // The inner map is cleared as well as removed, so any reference to it held elsewhere
        // becomes empty.
        this.keys.remove(locale);
        Map<String, V> map = getMaps().get(locale);
        if (map != null) {
            map.clear();
        }
        getMaps().remove(locale);
    }

    @Override // java.util.Map
    public final Set<Map.Entry<Locale, Map<String, V>>> entrySet() {
        return a0_2.h(getMapView()).entrySet();
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof Locale)) {
            return null;
        }
        // Reading a Locale key creates its entry, so get also grows keys and size().
        return getOrCreate((Locale) obj);
    }

    @Override // storage.KeyValueStore
    public final Map<? extends Locale, Map<String, V>> getMapView() {
        return getMaps();
    }

    @Override
    public final boolean isEmpty() {
        return getMapView().isEmpty();
    }

    @Override // java.util.Map
    public final Set<Locale> keySet() {
        return a0_2.h(getMapView()).keySet();
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        Locale locale = (Locale) key;
        Map map = (Map) value;
        // Returns the map stored for the locale, creating it first if the locale was missing.
        Object previous = getOrCreate(locale);
        putEntry(locale, map);
        return previous;
    }

    @Override
    public final void putAll(Map map) {
        h_2.f(map, "from");
        putAllEntries(map);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof Locale)) {
            return null;
        }
        // The returned map is the one removeKey then clears, so the caller receives it empty.
        Object previous = getOrCreate((Locale) obj);
        removeKey((Locale) obj);
        return previous;
    }

    @Override
    public final int size() {
        // Counts the LocaleSet, not the backing map, so every write path must update both.
        return this.keys.size();
    }

    @Override
    public final Collection<Map<String, V>> values() {
        return a0_2.h(getMapView()).values();
    }
}
