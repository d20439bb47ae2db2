/*
 * Immutable snapshot of a push subscription's id, token and opt-in flag. The constructor throws
 * when id or token is null. SubscriptionChange pairs two of these.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PushSubscriptionState {
    private final String id;
    private final boolean optedIn;
    private final String token;

    public PushSubscriptionState(String id, String token, boolean optedIn) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(token, "token");
        this.id = id;
        this.token = token;
        this.optedIn = optedIn;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getOptedIn() {
        return this.optedIn;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * Writes the three fields under the keys id, token and optedIn in a new JSONObject. The null
     * check passes because each put returns the same object.
     */
    public final JSONObject toJSONObject() throws org.json.JSONException {
        JSONObject put = new JSONObject().put("id", this.id).put("token", this.token).put("optedIn", this.optedIn);
        Intrinsics.checkNotNullExpressionValue(put, "JSONObject()\n           … .put(\"optedIn\", optedIn)");
        return put;
    }
}
