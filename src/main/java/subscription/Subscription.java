/*
 * Base contract for subscriptions, each of which exposes a string id.
 */
package subscription;

public interface Subscription {
    String getId();
}
