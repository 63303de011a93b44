/*
 * Signals that a step view's content was absent, using the message passed in by the caller. It
 * reports the null step view content error code and a fixed HTTP-style status of 500.
 */
package com.quanerex.android.liveness_detection.liveness.exceptions

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.liveness_detection.liveness.enums.ErrorUXCode

@StabilityInferred(parameters = 1)
class GetStepViewModelException(message: String, override val screen: String) : BioException(message) {
    override val errorValue: String
        get() = ErrorUXCode.NULL_STEP_VIEW_CONTENT_CUSTOM_ERROR_CODE.value
    override val statusCode: Int
        get() = 500
}
