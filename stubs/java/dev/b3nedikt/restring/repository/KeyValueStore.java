// Stand-in for Restring 5's KeyValueStore (dev.b3nedikt.restring:restring, not served): the
// interface the pasted Restring maps in src/main/java/locale implement, with the members they use.
package dev.b3nedikt.restring.repository;

import java.util.Map;

public interface KeyValueStore<K, V> {
    void putEntry(K key, V value);

    void putAllEntries(Map<K, V> from);

    void clearAll();

    V getOrCreate(K key);

    void removeKey(K key);

    Map<? extends K, V> getMapView();
}
