// Stand-in for Google Places' autocomplete screen (places SDK; the served versions need Kotlin 2.x
// and maps 19): a text field whose text, on the keyboard's done action, is looked up with
// Android's Geocoder; the match is returned as the result, else RESULT_ERROR.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.libraries.places.api.model.Place;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = RESULT_FIRST_USER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText query = new EditText(this);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_DONE);
        query.setOnEditorActionListener((view, actionId, event) -> {
            answer(query.getText().toString());
            return true;
        });
        setContentView(query);
    }

    void answer(String text) {
        Intent data = new Intent();
        try {
            Place place = Autocomplete.search(this, text);
            if (place != null) {
                data.putExtra(Autocomplete.EXTRA_NAME, place.getName())
                        .putExtra(Autocomplete.EXTRA_ADDRESS, place.getAddress())
                        .putExtra(Autocomplete.EXTRA_LAT, place.getLatLng().latitude)
                        .putExtra(Autocomplete.EXTRA_LNG, place.getLatLng().longitude);
                setResult(RESULT_OK, data);
            } else {
                setResult(RESULT_ERROR, data.putExtra(Autocomplete.EXTRA_STATUS, "No place found"));
            }
        } catch (Exception e) {
            setResult(RESULT_ERROR, data.putExtra(Autocomplete.EXTRA_STATUS, "" + e.getMessage()));
        }
        finish();
    }
}
