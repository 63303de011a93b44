/*
 * Wraps an exception raised during the polling call as a liveness result failure, with code "85"
 * and a retry action. The caller's message is forwarded unchanged to the base class.
 */
package com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVLivenessResultException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

/**
 * Takes no status code and does not override statusCode, so that value comes from
 * PVLivenessResultException.
 */
public class PVRequestPollingResponseExceptionLivenessException(message: kotlin.String)
    : PVLivenessResultException(message) {

    public override val errorValue: kotlin.String
        public get(): kotlin.String  {
            return "85"
        }
    public override val retryAction: ExceptionRetryActions
        public get(): ExceptionRetryActions  {
            return ExceptionRetryActions.RETRY
        }

    public companion object  {
    }
}
