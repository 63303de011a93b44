/*
 * Takes no arguments and always reports a null TensorFlow model site attribute, with error value
 * "16", status 500 and the parent's retryAction.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.documentation.domain.exceptions.PVDocumentationStartException

class PVStepResponseWithNullTensorFlowModelSiteDocumentationStartException(

) : PVDocumentationStartException(message = "Null tensor flow model site attribute") {

    override val errorValue: String = "16"

    override val statusCode: Int = 500

    companion object
}
