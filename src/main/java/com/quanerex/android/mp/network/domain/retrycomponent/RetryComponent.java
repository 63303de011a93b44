package com.quanerex.android.mp.network.domain.retrycomponent;

import kotlin.coroutines.Continuation;

/**
 * Fetches a fresh payload for one component of a home section.
 */
public interface RetryComponent {
    /**
     * Suspending call seen from Java: the returned Object is either the {@link RetryResult} or the
     * coroutine-suspended marker, and completion arrives through the continuation.
     */
    Object getRetry(String sectionId, String componentId, Continuation<? super RetryResult> continuation);
}
