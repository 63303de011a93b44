/*
 * Holds optional screen-level settings: an ftuLink string, a closeAction string and a Track, each
 * null when absent.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
@StabilityInferred(parameters = 0)
data class DaConfigurationsUiModel(
    val ftuLink: String? = null,
    val closeAction: String? = null,
    val track: Track? = null
)
