/*
 * Describes a radio button's title, selection, type and tracking data, all optional.
 */
package com.quanerex.android.da_management.commons.entities.ui

import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType

data class RadioButtonInfo(
    val title: String? = null,
    val isSelected: Boolean? = null,
    val type: AndesRadioButtonType? = null,
    val track: Track? = null
)
