/*
 * Request body carrying the face validation status to report.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.data.model

internal data class FaceValidationNotifyResultBodyRequest(val status: String)
