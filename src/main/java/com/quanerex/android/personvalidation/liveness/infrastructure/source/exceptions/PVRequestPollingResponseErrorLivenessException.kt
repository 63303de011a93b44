/*
 * Liveness result failure for a polling response that came back with an error status. The caller
 * passes the status code and message, while the error code stays "92" and a retry is always
 * requested.
 */
package com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVLivenessResultException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

public class PVRequestPollingResponseErrorLivenessException(statusCode: kotlin.Int, message: kotlin.String)
    : PVLivenessResultException(message) {

    public override val errorValue: kotlin.String
        public get(): kotlin.String  {
            return "92"
        }
    /**
     * Kept exactly as passed to the constructor, so each instance reports the status it was built
     * with rather than a fixed value.
     */
    public override val statusCode: kotlin.Int = statusCode
    public override val retryAction: ExceptionRetryActions
        public get(): ExceptionRetryActions  {
            return ExceptionRetryActions.RETRY
        }

    public companion object  {
    }
}
