// Stand-in for Google Places' entry point (places SDK; the served versions need Kotlin 2.x and
// maps 19). Place searches here go through Android's Geocoder, which needs no key, so there is
// nothing to set up.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    public static void initialize(Context context, String apiKey) {
    }
}
