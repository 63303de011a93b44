/*
 * Signals a liveness result failure when a polling response carries an empty request id. It sets
 * its own fixed message, reports error code "94" and always asks for a retry.
 */
package com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVLivenessResultException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

public class PVRequestPollingResponseEmptyRequestIdLivenessException
    : PVLivenessResultException("Empty request id from liveness result api call") {

    // This fixed code is the only thing that tells it apart from the upload variant, which uses
    // "93" with the same message.
    public override val errorValue: kotlin.String
        public get(): kotlin.String  {
            return "94"
        }
    public override val retryAction: ExceptionRetryActions
        public get(): ExceptionRetryActions  {
            return ExceptionRetryActions.RETRY
        }

    public companion object  {
    }
}
