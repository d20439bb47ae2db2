package subscription;

import on.h_2;

import org.json.JSONObject;

/**
 * Immutable pair of push states, from before and after one change.
 */
public final class SubscriptionChange {
    private final PushSubscriptionState current;
    private final PushSubscriptionState previous;

    public SubscriptionChange(PushSubscriptionState pushSubscriptionState, PushSubscriptionState pushSubscriptionState2) {
        h_2.f(pushSubscriptionState, "previous");
        h_2.f(pushSubscriptionState2, "current");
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
     * Serializes as {"previous": ..., "current": ...}, each built by
     * PushSubscriptionState.toJSONObject.
     */
    public final JSONObject toJSONObject() {
        JSONObject put = new JSONObject().put("previous", this.previous.toJSONObject()).put("current", this.current.toJSONObject());
        h_2.e(put, "JSONObject()\n           …, current.toJSONObject())");
        return put;
    }
}
