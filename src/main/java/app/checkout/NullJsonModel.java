/*
 * Always renders an empty JSON object, so all instances compare equal.
 */
package app.checkout;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public final class NullJsonModel extends JsonModel {

    @NonNull
    @Override
    public JSONObject toJson() {
        return new JSONObject();
    }
}
