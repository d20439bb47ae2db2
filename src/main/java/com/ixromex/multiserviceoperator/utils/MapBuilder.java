package com.ixromex.multiserviceoperator.utils;

import java.util.HashMap;

public class MapBuilder {
    /**
     * Appends value to builder, puts the builder's text into map under key, and returns a new
     * builder starting with nextPrefix, so calls can be chained one parameter at a time.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static StringBuilder appendAndPut(StringBuilder builder, String value, HashMap map, String key, String nextPrefix) {
        builder.append(value);
        map.put(key, builder.toString());
        return new StringBuilder().append(nextPrefix);
    }
}
