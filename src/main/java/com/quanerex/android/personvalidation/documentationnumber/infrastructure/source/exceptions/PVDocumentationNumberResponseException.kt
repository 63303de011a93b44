/*
 * Signals an exception that the network checker does not treat as a connectivity problem.
 */
package com.quanerex.android.personvalidation.documentationnumber.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.documentationnumber.domain.exceptions.PVDocumentationNumberException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

internal class PVDocumentationNumberResponseException(
    message: String
) : PVDocumentationNumberException(message) {
    /**
     * Error value "62"; the message holds the exception text.
     */
    override val errorValue = "62"
    override val retryAction = ExceptionRetryActions.RETRY
}
