/*
 * Three states the view model posts to the activity: start a challenge, open a post-remedy deep
 * link, or do nothing.
 */
package com.mercadopago.android.px.internal.features.payment_result.remedies.high_risk.face_validation

import com.quanerex.android.security.native_reauth.domain.OperationInformation

sealed class FaceValidationState2 {
    data class StartChallenge(val operationInformation: OperationInformation) : FaceValidationState2()
    data class LaunchPostRemedy(val deepLinkUrl: String) : FaceValidationState2()
    object Empty : FaceValidationState2()
}
