/*
 * Flox events fired by the toggle row. onToggleOff may be null, and then switching off fires
 * nothing.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.toggle.toggle_detail_row

import com.quanerex.android.flox.engine.flox_models.FloxEvent

data class ToggleDetailRowEventsDTO(
    val onToggleOn: FloxEvent<*>,
    val onToggleOff: FloxEvent<*>? = null
)
