// Stand-in for Google Places' autocomplete intents (places SDK; the served versions need Kotlin
// 2.x and maps 19): builds the intent of AutocompleteActivity and reads its answer. The search
// itself is Android's Geocoder looking up the typed text.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.io.IOException;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_NAME = "place_name";
    static final String EXTRA_ADDRESS = "place_address";
    static final String EXTRA_LAT = "place_lat";
    static final String EXTRA_LNG = "place_lng";
    static final String EXTRA_STATUS = "place_status";

    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra(EXTRA_NAME),
                new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0)),
                intent.getStringExtra(EXTRA_ADDRESS));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(CommonStatusCodes.ERROR, intent == null ? null : intent.getStringExtra(EXTRA_STATUS));
    }

    /**
     * The first Geocoder match of the text as a Place, or null when there is none.
     */
    static Place search(Context context, String query) throws IOException {
        List<Address> found = new Geocoder(context).getFromLocationName(query, 1);
        if (found == null || found.isEmpty()) {
            return null;
        }
        Address address = found.get(0);
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : query;
        String name = address.getFeatureName() != null ? address.getFeatureName() : line;
        return new Place(name, new LatLng(address.getLatitude(), address.getLongitude()), line);
    }

    public static class IntentBuilder {
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        /**
         * Not applied: Geocoder searches take no country filter.
         */
        public IntentBuilder setCountries(List<String> countries) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
