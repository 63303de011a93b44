/*
 * Holds the checkbox, its typed brick and the Flox engine that the view builder and click listener
 * share; as a data class it destructures in that order.
 */
package com.quanerex.android.flox.andes_components.andes_checkbox.brick

import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.flox.andes_components.andes_checkbox.model.AndesCheckboxBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

data class BindingContext(
    val checkbox: AndesCheckbox,
    val brick: FloxBrick<AndesCheckboxBrickData>,
    val flox: Flox
)
