package app.checkout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses define only toJson; equality, hashing and text form all derive from it.
 */
public abstract class JsonModel {

    /**
     * @return the JSON form of this model; it also backs {@link #equals}, {@link #hashCode} and
     * {@link #toString}
     */
    @NonNull
    public abstract JSONObject toJson();

    /**
     * Puts the JSON form of a child model under the given key; does nothing when the model is null.
     *
     * @param key   the field name to use in the parent object
     * @param model the child model to embed within the parent object
     */
    public static void putModel(@NonNull JSONObject inJson, @NonNull String key, @Nullable JsonModel model) {
        // With a null child the key is omitted, not set to JSON null.
        if (model == null) return;
        try {
            inJson.put(key, model.toJson());
        } catch (JSONException ignored) {
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares serialized text only, so models of different subclasses with identical JSON are
        // equal.
        if (!(obj instanceof JsonModel)) return false;

        JsonModel model = (JsonModel) obj;
        return toString().equals(model.toString());
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because both use the same string. Each call rebuilds the JSON.
        return toString().hashCode();
    }

    @Override
    @NonNull
    public final String toString() {
        return toJson().toString();
    }
}
