package com.ixromex.multiserviceoperator.utils;

import android.content.Context;

/**
 * Injected into ConfigLoaderActivity; no member of it is used.
 */
public class ShortcutUtils {

    public ShortcutUtils(Context context) {
    }
}
