package com.quanerex.android.mp3.components.tracking

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiSubcomponent

/**
 * Callback con el valor de visibilidad de cada subcomponente.
 * Se provee mediante [LocalSubcomponentVisibilityCallback].
 *
 * @param threshold Define un margen a partir del cual se dispara [onChange]
 * @param onChange Callback con el subcomponente y su visibilidad
 */
@Immutable
data class SubcomponentVisibilityCallback(
    val threshold: Float = 0.2F,
    val onChange: (subcomponent: FujiSubcomponent, visibility: Boolean) -> Unit
)
