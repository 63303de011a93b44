/*
 * Signals a liveness result failure when the upload response carries an empty request id. It uses
 * a fixed message, reports error code "93" and always asks for a retry.
 */
package com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVLivenessResultException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

public class PVUploadLivenessResponseEmptyRequestIdLivenessException
    : PVLivenessResultException("Empty request id from liveness result api call") {

    // The message matches the polling empty-id case word for word, so only "93" versus "94"
    // separates the two.
    public override val errorValue: kotlin.String
        public get(): kotlin.String  {
            return "93"
        }
    public override val retryAction: ExceptionRetryActions
        public get(): ExceptionRetryActions  {
            return ExceptionRetryActions.RETRY
        }

    public companion object  {
    }
}
