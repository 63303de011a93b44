/*
 * Declares an identifier getter plus poll and refresh as coroutine-style calls that take a
 * Continuation and return Object.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain.repository;

import kotlin.coroutines.Continuation;

public interface ProcessingRepository {
    String getId();

    Object poll(long j, int i, Continuation continuation);

    Object refresh(Continuation continuation);
}
