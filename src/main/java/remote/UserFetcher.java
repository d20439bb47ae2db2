/*
 * Fetches a FetchResult for a string argument as a Kotlin suspend call.
 */
package remote;

import kotlin.coroutines.Continuation;

import model.FetchResult;

public interface UserFetcher {
    public Object fetch(String str, Continuation<? super FetchResult> continuation);
}
