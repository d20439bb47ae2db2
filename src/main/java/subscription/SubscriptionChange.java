/*
 * Pairs the previous and current PushSubscriptionState of one change, as passed to
 * PushSubscriptionObserver. Both states must be non-null at construction and stay fixed
 * afterwards.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SubscriptionChange {
    private final PushSubscriptionState current;
    private final PushSubscriptionState previous;

    /**
     * Arguments come in the order previous, then current. Swapping them inverts the change they
     * describe.
     */
    public SubscriptionChange(PushSubscriptionState pushSubscriptionState, PushSubscriptionState pushSubscriptionState2) {
        Intrinsics.checkNotNullParameter(pushSubscriptionState, "previous");
        Intrinsics.checkNotNullParameter(pushSubscriptionState2, "current");
        this.previous = pushSubscriptionState;
        this.current = pushSubscriptionState2;
    }

    public final PushSubscriptionState getCurrent() {
        return this.current;
    }

    public final PushSubscriptionState getPrevious() {
        return this.previous;
    }

    /**
     * Nests each state's own JSON under previous and current, so the output carries two id, token
     * and optedIn groups.
     */
    public final JSONObject toJSONObject() throws org.json.JSONException {
        JSONObject put = new JSONObject().put("previous", this.previous.toJSONObject()).put("current", this.current.toJSONObject());
        Intrinsics.checkNotNullExpressionValue(put, "JSONObject()\n           …, current.toJSONObject())");
        return put;
    }
}
