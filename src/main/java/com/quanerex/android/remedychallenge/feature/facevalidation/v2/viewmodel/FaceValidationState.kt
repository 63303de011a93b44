/*
 * Holds the required operationId and challengeId plus an isLoading flag that defaults to false;
 * change it with copy.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class FaceValidationState (
    val operationId: String,
    val challengeId: String,
    val isLoading: Boolean = false
)
