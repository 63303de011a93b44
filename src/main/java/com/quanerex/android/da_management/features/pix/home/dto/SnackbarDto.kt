/*
 * Carries a snackbar's text and type, as Snackbar does, but without defaults, so code that builds
 * one must pass both values.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 1)
@Model
data class SnackbarDto(
    val text: String?,
    val type: String?
)
