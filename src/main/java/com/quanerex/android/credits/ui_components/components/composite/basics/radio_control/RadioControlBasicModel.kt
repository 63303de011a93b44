/*
 * Holds the serializable settings for a basic radio control: the Andes radio button type and
 * status that the view copies onto its button, plus optional modifiers that default to null.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.radio_control

import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import java.io.Serializable

@Model
class RadioControlBasicModel(
    val type: AndesRadioButtonType,
    val status: AndesRadioButtonStatus,
    override val modifiers: List<String>? = null
) : ComponentModel2, Serializable
