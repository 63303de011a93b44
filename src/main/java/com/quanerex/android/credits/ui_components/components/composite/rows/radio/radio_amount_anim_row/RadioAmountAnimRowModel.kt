package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ModifiableComponentModel
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import java.io.Serializable

/**
 * View model for the component
 * @param radioButton Radio button of the component
 * @param title TextView with the title
 * @param amount Money amount of the component
 */
@Model
data class RadioAmountAnimRowModel(
    val radioButton: RadioControlBasicModel,
    val title: TextViewBasicModel,
    val amount: MoneyAmountBasicModel,
    val disabledMessage: TextViewBasicModel?,
    val disable: Boolean,
    override val modifiers: List<String>?,
) : ModifiableComponentModel, Serializable
