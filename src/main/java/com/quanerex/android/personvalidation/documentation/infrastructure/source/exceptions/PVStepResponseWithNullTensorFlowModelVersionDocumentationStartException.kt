/*
 * Takes no arguments and always reports a null TensorFlow model version attribute, with error
 * value "17", status 500 and the parent's retryAction.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions

import com.quanerex.android.personvalidation.documentation.domain.exceptions.PVDocumentationStartException

class PVStepResponseWithNullTensorFlowModelVersionDocumentationStartException(

) : PVDocumentationStartException(message = "Null tensor flow model version attribute") {

    override val errorValue: String = "17"

    override val statusCode: Int = 500

    companion object
}
