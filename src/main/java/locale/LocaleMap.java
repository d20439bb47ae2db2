/*
 * Map from Locale to a per-locale string map that pairs a persisted locale set with maps held in
 * memory. The set passed in records which locales exist, and the maps live in a lazily built
 * LinkedHashMap. Each write path (putIfAbsent, getOrCreate) adds the locale to the set and, for a
 * new locale, asks the factory for its map. Reads go through getMapView, and get adds a
 * factory-built entry for an unseen locale, so lookups can add keys. Removal and clearing empty
 * each inner map before dropping it.
 */
package locale;

import dev.b3nedikt.restring.repository.KeyValueStore;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

public final class LocaleMap<V> implements Map, KeyValueStore, KMutableMap {
    /**
     * Called once for each new locale to build the map stored for it.
     */
    public final Function1<Locale, StringKeyMap<V>> factory;
    public final Set<Locale> keys;
    /**
     * Holds the locale-to-map table, created on the first getMaps call through MutableMapFactory.
     */
    public final Lazy lazyMaps$delegate;

    public LocaleMap(LocaleSet localeSet, Function1<Locale, StringKeyMap<V>> mapFactory) {
        this.keys = localeSet;
        this.factory = (Function1<Locale, StringKeyMap<V>>) (Function1) mapFactory;
        this.lazyMaps$delegate = LazyKt.lazy(MutableMapFactory.INSTANCE);
    }

    @Override // java.util.Map
    public final void clear() {
        clearAll();
    }

    public final Map<Locale, Map<String, V>> getMaps() {
        return (Map) this.lazyMaps$delegate.getValue();
    }

    // Adds a fresh map from the factory when the locale is missing, then copies the given entries into it.
    public final void putIfAbsent(Locale locale, Map<String, V> map) {
        Intrinsics.checkNotNullParameter(locale, "key");
        Intrinsics.checkNotNullParameter(map, "value");
        if (getMaps().containsKey(locale)) {
            getMaps().get(locale).putAll(map);
            return;
        }
        this.keys.add(locale);
        getMaps().put(locale, this.factory.invoke(locale));
        getMaps().get(locale).putAll(map);
    }

    @Override // dev.b3nedikt.restring.repository.KeyValueStore
    public final void putAllEntries(Map map) {
        Intrinsics.checkNotNullParameter(map, "from");
        // All incoming locales join the set first. putIfAbsent then merges each locale's entries,
        // and its own add for a new locale finds it already in the set.
        Set set = this.keys;
        set.addAll(map.keySet());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            putIfAbsent((Locale) entry.getKey(), (Map) entry.getValue());
        }
    }

    @Override // dev.b3nedikt.restring.repository.KeyValueStore
    public final void putEntry(Object key, Object value) {
        putIfAbsent((Locale) key, (Map) value);
    }

    @Override // dev.b3nedikt.restring.repository.KeyValueStore
    public final void clearAll() {
        this.keys.clear();
        // Inner maps are emptied before the table is cleared, so any map handed out earlier by get
        // also ends up empty.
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
        // Checks the table of maps, not the locale set, so a locale that is only in the set is
        // reported as absent.
        return getMapView().containsKey((Locale) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Only Map values are looked up. A Map that is a KMappedMarker but not a KMutableMap is
        // rejected.
        if ((obj instanceof Map) && (!(obj instanceof KMappedMarker) || (obj instanceof KMutableMap))) {
            return getMapView().containsValue((Map) obj);
        }
        return false;
    }

    @Override // dev.b3nedikt.restring.repository.KeyValueStore
    public final Object getOrCreate(Object obj) {
        Locale locale = (Locale) obj;
        Intrinsics.checkNotNullParameter(locale, "key");
        // The factory runs only when no map exists yet, so repeated calls for one locale return
        // the same map object.
        if (getMaps().get(locale) == null) {
            this.keys.add(locale);
            getMaps().put(locale, this.factory.invoke(locale));
        }
        return getMaps().get(locale);
    }

    @Override // dev.b3nedikt.restring.repository.KeyValueStore
    public final void removeKey(Object obj) {
        Locale locale = (Locale) obj;
        Intrinsics.checkNotNullParameter(locale, "key");
        this.keys.remove(locale);
        // The map is cleared before it is removed, so references obtained earlier through get see
        // no entries afterwards. A locale with no map is still removed from the set.
        Map<String, V> map = getMaps().get(locale);
        if (map != null) {
            map.clear();
        }
        getMaps().remove(locale);
    }

    @Override // java.util.Map
    public final Set<Map.Entry<Locale, Map<String, V>>> entrySet() {
        // Entries of a fresh copy of the table. Changes to this set do not reach the map, though
        // the inner maps are the same objects.
        return MapsKt.<Locale, Map<String, V>>toMutableMap(getMapView()).entrySet();
    }

    @Override
    public final Object get(Object obj) {
        // A non-Locale key gives null. Any Locale, seen or not, yields a map, because getOrCreate
        // stores a new one for an unseen locale.
        if (!(obj instanceof Locale)) {
            return null;
        }
        return getOrCreate((Locale) obj);
    }

    @Override // dev.b3nedikt.restring.repository.KeyValueStore
    public final Map<? extends Locale, Map<String, V>> getMapView() {
        return getMaps();
    }

    @Override
    public final boolean isEmpty() {
        return getMapView().isEmpty();
    }

    @Override // java.util.Map
    public final Set<Locale> keySet() {
        return MapsKt.<Locale, Map<String, V>>toMutableMap(getMapView()).keySet();
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        Locale locale = (Locale) key;
        Map map = (Map) value;
        Object previous = getOrCreate(locale);
        putEntry(locale, map);
        return previous;
    }

    @Override
    public final void putAll(Map map) {
        Intrinsics.checkNotNullParameter(map, "from");
        putAllEntries(map);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof Locale)) {
            return null;
        }
        Object previous = getOrCreate((Locale) obj);
        removeKey((Locale) obj);
        return previous;
    }

    @Override
    public final int size() {
        // Counted from the locale set rather than from the table of maps.
        return this.keys.size();
    }

    @Override
    public final Collection<Map<String, V>> values() {
        return MapsKt.<Locale, Map<String, V>>toMutableMap(getMapView()).values();
    }
}
