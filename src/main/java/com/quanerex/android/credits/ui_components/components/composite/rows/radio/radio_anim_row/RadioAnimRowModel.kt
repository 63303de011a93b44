package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_anim_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import java.io.Serializable

/**
 * The RadioAnimRowModel data class serves as a model for a radio animation row component, encapsulating
 * various properties that define its appearance and behavior.
 *
 * @property radioButton A RadioControlBasicModel representing the radio button to be displayed in the component.
 * @property title A TextViewBasicModel representing the title of the component.
 * @property disabledMessage A nullable TextViewBasicModel representing a message to be displayed when the component is disabled.
 * @property disable A boolean indicating whether the component is disabled.
 */
@Model
data class RadioAnimRowModel(
    val radioButton: RadioControlBasicModel,
    val title: TextViewBasicModel,
    val disabledMessage: TextViewBasicModel?,
    val disable: Boolean,
    override val modifiers: List<String>?,
) : ComponentModel2, Serializable
