// Stand-in for Google Places' autocomplete fragment (places SDK; the served versions need Kotlin
// 2.x and maps 19): a text field whose text, on the keyboard's done action, is looked up with
// Android's Geocoder and handed to the selection listener.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private PlaceSelectionListener listener;
    private CharSequence hint;
    private EditText query;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        query = new EditText(requireContext());
        query.setSingleLine(true);
        query.setHint(hint);
        query.setImeOptions(EditorInfo.IME_ACTION_DONE);
        query.setOnEditorActionListener((view, actionId, event) -> {
            search(query.getText().toString());
            return true;
        });
        return query;
    }

    void search(String text) {
        if (listener == null) {
            return;
        }
        try {
            Place place = Autocomplete.search(requireContext(), text);
            if (place != null) {
                listener.onPlaceSelected(place);
            } else {
                listener.onError(new Status(CommonStatusCodes.ERROR, "No place found"));
            }
        } catch (Exception e) {
            listener.onError(new Status(CommonStatusCodes.ERROR, "" + e.getMessage()));
        }
    }

    public void setPlaceFields(List<Place.Field> fields) {
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (query != null) {
            query.setHint(hint);
        }
    }
}
