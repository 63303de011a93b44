/*
 * Signals a response that reports an error message but carries no error modal.
 */
package com.quanerex.android.personvalidation.documentationnumber.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.documentationnumber.domain.exceptions.PVDocumentationNumberException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

internal class PVDocumentationNumberResponseErrorMessageException(
    message: String
) : PVDocumentationNumberException(message) {
    /**
     * Error value "60"; like its siblings, its retry action is RETRY.
     */
    override val errorValue = "60"
    override val retryAction = ExceptionRetryActions.RETRY
}
