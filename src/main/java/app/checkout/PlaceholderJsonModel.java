/*
 * Renders an empty JSON object, so it equals a NullJsonModel under string-based equality.
 */
package app.checkout;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public final class PlaceholderJsonModel extends JsonModel {

    @NonNull
    @Override
    public JSONObject toJson() {
        return new JSONObject();
    }
}
