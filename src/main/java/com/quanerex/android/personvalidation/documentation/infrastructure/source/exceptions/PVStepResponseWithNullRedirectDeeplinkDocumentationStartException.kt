/*
 * Takes no arguments and always reports a null redirect deeplink attribute, with error value "14",
 * status 500 and the parent's retryAction.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.documentation.domain.exceptions.PVDocumentationStartException

class PVStepResponseWithNullRedirectDeeplinkDocumentationStartException(
    
) : PVDocumentationStartException(message = "Null redirect deeplink attribute") {

    override val errorValue: String = "14"

    override val statusCode: Int = 500

    companion object
}
