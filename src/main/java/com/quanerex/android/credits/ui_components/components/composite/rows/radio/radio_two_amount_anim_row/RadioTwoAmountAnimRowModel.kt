/*
 * Holds the serializable data that the builder turns into a RadioTwoAmountAnimRow: one sub-model
 * per content slot, plus the disable flag and the modifiers list that ComponentModel2 requires.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.badge_pill.BadgePillBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import java.io.Serializable

/**
 * amountSecond defaults to null, but disabledMessage has no default, so callers must pass it
 * explicitly even when it is null; the builder shows the message only when disable is true.
 */
@Model
data class RadioTwoAmountAnimRowModel(
    val radioButton: RadioControlBasicModel,
    val title : TextViewBasicModel,
    val amountFirst : MoneyAmountBasicModel,
    val amountSecond : MoneyAmountBasicModel? = null,
    val badgePill : BadgePillBasicModel,
    val disabledMessage : TextViewBasicModel?,
    val disable : Boolean,
    override val modifiers: List<String>?
) : ComponentModel2, Serializable
