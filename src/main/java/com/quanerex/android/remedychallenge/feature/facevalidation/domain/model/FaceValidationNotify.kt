/*
 * Domain result of a face validation notification, holding the returned status and callback URL.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.domain.model

internal data class FaceValidationNotify(
    val status: String,
    val callbackUrl : String
)
