/*
 * Carries a snackbar's text and type as nullable strings that default to null, so it can be built
 * with no arguments.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 1)
@Model
data class Snackbar(
    val text: String? = null,
    val type: String? = null,
)
