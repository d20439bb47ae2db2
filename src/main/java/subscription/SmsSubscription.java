/*
 * Subscription variant that also exposes a number string alongside its id.
 */
package subscription;

public interface SmsSubscription extends Subscription {
    @Override
    String getId();

    String getNumber();
}
