package com.quanerex.android.mp.network.domain.metadata.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reports the device metadata to the home backend.
 */
public interface MetadataRepository {
    /**
     * Suspending call seen from Java: the returned Object is either the result or the
     * coroutine-suspended marker, and completion arrives through the continuation.
     */
    Object report(Continuation<? super Unit> continuation);
}
