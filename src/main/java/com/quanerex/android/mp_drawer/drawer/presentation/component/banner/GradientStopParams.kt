/*
 * Raw gradient stop; a null color or position makes toBannerBackground drop it.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model

@Immutable
@Model
internal data class GradientStopParams(
    val color: String?,
    val position: Float?,
)
