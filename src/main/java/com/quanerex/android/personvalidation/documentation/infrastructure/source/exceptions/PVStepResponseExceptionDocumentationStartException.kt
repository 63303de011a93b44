/*
 * Carries a caller-supplied message with fixed error value "13" and status 500; retryAction is not
 * overridden, so the parent's value applies.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.documentation.domain.exceptions.PVDocumentationStartException

class PVStepResponseExceptionDocumentationStartException(
    message: String
) : PVDocumentationStartException(message) {

    override val errorValue: String = "13"

    override val statusCode: Int = 500

    companion object
}
