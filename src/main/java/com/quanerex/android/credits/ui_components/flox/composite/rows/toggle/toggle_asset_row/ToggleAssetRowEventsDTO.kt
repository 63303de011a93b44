/*
 * Holds the Flox events fired when the asset row's switch is turned on, which is required, or
 * turned off, which may be absent.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.toggle.toggle_asset_row

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.flox.engine.flox_models.FloxEvent

@StabilityInferred(parameters = 0)
internal data class ToggleAssetRowEventsDTO(
    val onToggleOn: FloxEvent<*>,
    val onToggleOff: FloxEvent<*>? = null
)
