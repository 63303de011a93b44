/*
 * Reports a start response that arrived with an error message: the caller supplies the message,
 * while error value "11", status 200 and the RETRY action stay fixed.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.documentation.domain.exceptions.PVDocumentationStartException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

class PVStartResponseWithErrorMessageDocumentationStartException(message: String): PVDocumentationStartException(message) {

    override val errorValue: String = "11"

    override val statusCode: Int = 200

    /**
     * Unlike the step-response error case, this one is marked RETRY rather than CLOSE.
     */
    override val retryAction: ExceptionRetryActions = ExceptionRetryActions.RETRY

    companion object
}
