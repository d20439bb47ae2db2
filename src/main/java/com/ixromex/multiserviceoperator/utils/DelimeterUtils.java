package com.ixromex.multiserviceoperator.utils;

public class DelimeterUtils {
    /**
     * Joins a geofence's id, name and queue flag into one key, which String.split takes apart again;
     * it holds no regex metacharacter.
     */
    public static final String GEOFENCE_DELIMETER = "@#@";
}
