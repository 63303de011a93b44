/*
 * A zero-argument factory that builds a prefetch storage data manager on each call, from a new
 * key-value store and the coroutine IO dispatcher.
 */
package com.quanerex.android.mlwebkit.component.prefetch;

import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchStorageDataManager;
import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchStorageKvs;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class PrefetchStorageFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PrefetchRuntime prefetchRuntime = PrefetchRuntime.instance;
        // Each invoke returns a separate manager with its own new store instance, so callers
        // wanting a shared store must keep one result.
        return new PrefetchStorageDataManager(new PrefetchStorageKvs(), Dispatchers.getIO());
    }
}
