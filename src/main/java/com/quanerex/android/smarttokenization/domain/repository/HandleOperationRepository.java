/*
 * Declares one suspend-style call that sends a HandleOperationBody for the given operation id and
 * completes through the Continuation.
 */
package com.quanerex.android.smarttokenization.domain.repository;

import com.quanerex.android.smarttokenization.data.ccap.remote.model.HandleOperationBody;

import kotlin.coroutines.Continuation;

public interface HandleOperationRepository {
    Object handleOperation_0E7RQCE(HandleOperationBody handleOperationBody, String operationId, Continuation continuation);
}
