/*
 * Signals a non-retryable HTTP error status from the documentation number request and keeps the
 * code.
 */
package com.quanerex.android.personvalidation.documentationnumber.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.documentationnumber.domain.exceptions.PVDocumentationNumberException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

internal class PVDocumentationNumberResponseErrorException(
    override val statusCode: Int,
    message: String
) : PVDocumentationNumberException(message) {
    /**
     * Fixed error value that sets it apart from its "60" and "62" siblings.
     */
    override val errorValue = "61"
    override val retryAction = ExceptionRetryActions.RETRY
}
