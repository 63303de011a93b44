/*
 * Presenter for the validation step. Starting validation calls handleError with type
 * "liveness_validation" and no message.
 */
package com.quanerex.android.liveness_detection.liveness.presenters

/**
 * Presenter for validation end point.
 */
class LivenessValidationPresenter : AbstractLivenessPresenter() {

    override fun startValidation() {
        handleError("liveness_validation", null)
    }

    override fun buildValidationUrl(scheme: String): String = "$scheme://liveness_detection/validation"

}
