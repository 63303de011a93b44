/*
 * Wraps an exception raised during the upload call as a liveness result failure, with code "83"
 * and a retry action. The message is passed straight to the base class.
 */
package com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVLivenessResultException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

public class PVUploadLivenessResponseExceptionLivenessException(message: kotlin.String)
    : PVLivenessResultException(message) {

    /**
     * Sits next to "82" for upload error messages, just as the polling pair uses "84" and "85".
     */
    public override val errorValue: kotlin.String
        public get(): kotlin.String  {
            return "83"
        }
    public override val retryAction: ExceptionRetryActions
        public get(): ExceptionRetryActions  {
            return ExceptionRetryActions.RETRY
        }

    public companion object  {
    }
}
