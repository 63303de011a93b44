/*
 * Liveness result failure for an upload response that carried an error message. It reports code
 * "82" and always requests a retry, with the caller supplying the message.
 */
package com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVLivenessResultException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

/**
 * Takes only a message and does not override statusCode, unlike the polling error-message class,
 * which pins it to 200.
 */
public class PVUploadLivenessResponseErrorMessageLivenessException(message: kotlin.String)
    : PVLivenessResultException(message) {

    public override val errorValue: kotlin.String
        public get(): kotlin.String  {
            return "82"
        }
    public override val retryAction: ExceptionRetryActions
        public get(): ExceptionRetryActions  {
            return ExceptionRetryActions.RETRY
        }

    public companion object  {
    }
}
