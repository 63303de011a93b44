package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesListRadioButton.config

/**
 * What the radio-button list brick applies to its AndesList once its data is valid: whether
 * dividers show between the rows, and the delegate that draws the rows and takes their clicks.
 */
data class RadioButtonConfig(
    val dividerItemEnabled: Boolean,
    val itemClickDelegate: ItemClickDelegate
)
