/*
 * Callback that receives a SubscriptionChange for a push subscription.
 */
package subscription;

public interface PushSubscriptionObserver {
    void onPushSubscriptionChange(SubscriptionChange subscriptionChange);
}
