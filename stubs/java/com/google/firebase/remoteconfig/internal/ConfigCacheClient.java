// Stand-in for Firebase Remote Config's config cache (firebase-config internals).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    public Task<ConfigContainer> cachedContainerTask;
    public final ConfigStorageClient storage;

    public ConfigCacheClient(ConfigStorageClient storage) {
        this.storage = storage;
    }
}
