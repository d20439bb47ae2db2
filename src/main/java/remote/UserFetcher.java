package remote;

import en.d_2;

import model.FetchResult;

/**
 * Looks up a FetchResult for the given string.
 */
public interface UserFetcher {
    public Object fetch(String str, d_2<? super FetchResult> continuation);
}
