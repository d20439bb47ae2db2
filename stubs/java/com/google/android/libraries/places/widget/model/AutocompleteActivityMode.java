// Stand-in for Google Places' autocomplete display mode (places SDK; the served versions need
// Kotlin 2.x and maps 19).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
