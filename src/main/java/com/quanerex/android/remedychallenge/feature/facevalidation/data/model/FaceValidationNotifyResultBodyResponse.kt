/*
 * Response body; both fields stay null when absent from the reply.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.data.model

internal data class FaceValidationNotifyResultBodyResponse(val status: String? = null, val callbackUrl: String? = null)
