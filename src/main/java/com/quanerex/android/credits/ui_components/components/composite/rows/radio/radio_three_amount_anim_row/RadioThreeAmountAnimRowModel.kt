package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_three_amount_anim_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.badge_pill.BadgePillBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import java.io.Serializable

/**
 * Radio Three Amount animation row - Data model
 */
@Model
data class RadioThreeAmountAnimRowModel(

    val radioButton: RadioControlBasicModel,
    val title: TextViewBasicModel,
    val amountFirst: MoneyAmountBasicModel,
    val amountSecond: MoneyAmountBasicModel,
    val amountThird: MoneyAmountBasicModel,
    val badgePill: BadgePillBasicModel,
    val disabledMessage: TextViewBasicModel?,
    val disable: Boolean,
    override val modifiers: List<String>?
) : ComponentModel2, Serializable
