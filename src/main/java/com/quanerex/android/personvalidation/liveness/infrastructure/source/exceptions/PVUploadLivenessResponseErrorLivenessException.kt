/*
 * Liveness result failure for an upload response that came back with an error status. The caller
 * supplies the status code and message, while the error code stays "91" and a retry is always
 * requested.
 */
package com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVLivenessResultException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

public class PVUploadLivenessResponseErrorLivenessException(statusCode: kotlin.Int, message: kotlin.String)
    : PVLivenessResultException(message) {

    public override val errorValue: kotlin.String
        public get(): kotlin.String  {
            return "91"
        }
    /**
     * Stored from the constructor argument, unlike the polling error-message case, whose status is
     * fixed at 200.
     */
    public override val statusCode: kotlin.Int = statusCode
    public override val retryAction: ExceptionRetryActions
        public get(): ExceptionRetryActions  {
            return ExceptionRetryActions.RETRY
        }

    public companion object  {
    }
}
