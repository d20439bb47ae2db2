/*
 * Push subscription with an id, a token, an opt-in state, opt-in and opt-out actions, and change
 * observers.
 */
package subscription;

public interface PushSubscription extends Subscription {
    void addObserver(PushSubscriptionObserver pushSubscriptionObserver);

    @Override
    String getId();

    boolean getOptedIn();

    String getToken();

    void optIn();

    void optOut();

    void removeObserver(PushSubscriptionObserver pushSubscriptionObserver);
}
