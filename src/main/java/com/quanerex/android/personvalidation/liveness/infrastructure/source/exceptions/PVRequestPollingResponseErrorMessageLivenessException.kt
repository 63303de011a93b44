/*
 * Liveness result failure for a polling response that carried an error message. It reports code
 * "84", a fixed status code and a retry action, with the caller supplying only the message text.
 */
package com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVLivenessResultException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

public class PVRequestPollingResponseErrorMessageLivenessException(message: kotlin.String)
    : PVLivenessResultException(message) {

    public override val errorValue: kotlin.String
        public get(): kotlin.String  {
            return "84"
        }
    /**
     * Always 200, whatever message is passed: the constructor takes no status code, so this value
     * cannot differ between instances.
     */
    public override val statusCode: kotlin.Int
        public get(): kotlin.Int  {
            return 200
        }
    public override val retryAction: ExceptionRetryActions
        public get(): ExceptionRetryActions  {
            return ExceptionRetryActions.RETRY
        }

    public companion object  {
    }
}
