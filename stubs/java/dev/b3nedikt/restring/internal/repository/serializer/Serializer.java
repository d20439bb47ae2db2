// Stand-in for Restring 5's Serializer (dev.b3nedikt.restring:restring, not served).
package dev.b3nedikt.restring.internal.repository.serializer;

public interface Serializer<E, S> {
    S serialize(E value);

    E deserialize(S serialized);
}
