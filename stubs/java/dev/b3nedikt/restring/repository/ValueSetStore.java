// Stand-in for Restring 5's ValueSetStore (dev.b3nedikt.restring:restring, not served): the
// interface the pasted Restring set and its SharedPreferences store in src/main/java/locale implement.
package dev.b3nedikt.restring.repository;

import java.util.Collection;

public interface ValueSetStore<E> {
    void addItem(E element);

    void addItems(Collection<? extends E> elements);

    void clearStore();

    E find(E element);

    Collection<E> getItems();

    void removeItem(E element);
}
