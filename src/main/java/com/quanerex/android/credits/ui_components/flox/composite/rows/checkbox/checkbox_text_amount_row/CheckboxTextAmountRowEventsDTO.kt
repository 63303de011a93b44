/*
 * Holds the Flox events fired when the row is checked or unchecked; a null list fires nothing.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.checkbox.checkbox_text_amount_row

import com.quanerex.android.flox.engine.flox_models.FloxEvent

data class CheckboxTextAmountRowEventsDTO(
    var onChecked: List<FloxEvent<*>>? = null,
    var onUnchecked: List<FloxEvent<*>>? = null
)
