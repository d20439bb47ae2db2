/*
 * Subscription variant that also exposes an email address alongside its id.
 */
package subscription;

public interface EmailSubscription extends Subscription {
    String getEmail();

    @Override
    String getId();
}
