/*
 * Reports a failed step response, taking both status code and message from the caller; error value
 * "12" and the CLOSE action are fixed.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.documentation.domain.exceptions.PVDocumentationStartException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

class PVStepResponseErrorDocumentationStartException(
    override val statusCode: Int,
    message: String
) : PVDocumentationStartException(message) {

    override val errorValue: String = "12"

    override val retryAction: ExceptionRetryActions = ExceptionRetryActions.CLOSE

    companion object
}
