/*
 * Turns a RadioTwoAmountAnimRowModel into a finished RadioTwoAmountAnimRow. Each child view is
 * created from its sub-model and added to the row under a RadioTwoAmountAnimRowContent key.
 * Optional slots are added only when their data exists. Layout building and view initialization
 * run last, in that order, once every slot has been added.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.badge_pill.BadgePillBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row.RadioTwoAmountAnimRowContent.AMOUNT_FIRST
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row.RadioTwoAmountAnimRowContent.AMOUNT_SECOND
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row.RadioTwoAmountAnimRowContent.DISABLED_MESSAGE
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row.RadioTwoAmountAnimRowContent.PILL
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row.RadioTwoAmountAnimRowContent.RADIO_BUTTON
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row.RadioTwoAmountAnimRowContent.TITLE

/**
 * The builder used to create this [RadioTwoAmountAnimRow]
 * @property context the context used for the row
 */
internal class RadioTwoAmountAnimRowBuilder(
    private val context: Context
){
    /**
     * Builds a [RadioTwoAmountAnimRow] from the given [RadioTwoAmountAnimRowModel]
     * @param model the model used to instantiate the row
     * @return the instantiated [RadioTwoAmountAnimRow]
     */
    fun build(model: RadioTwoAmountAnimRowModel): RadioTwoAmountAnimRow {
        // The binding pairs the context with the model and supplies the row; later steps read the
        // context and model back through the binding rather than through the builder's field.
        val binding = RadioTwoAmountAnimRowBinding(context,model)
        val row = binding.row

        // The radio control is added first and always, whatever the disable flag says.
        row.addContent(RADIO_BUTTON, RadioControlBasicView(binding.context, model = binding.model.radioButton))

        val isDisabled = binding.model.disable
        val titleView = TextViewBasicView(binding.context, model = binding.model.title)

        // A disabled row recolors only the title, using a color token name rather than a color
        // value; the radio, amounts and pill are built from their models unchanged.
        if (isDisabled) titleView.setTextColor("andes-color-text-disabled")

        row.addContent(TITLE, titleView)

        row.addContent(AMOUNT_FIRST, MoneyAmountBasicView(binding.context,model = binding.model.amountFirst))
        // The second amount is optional, so when the model carries none the row gets no
        // AMOUNT_SECOND content at all.
        if(binding.model.amountSecond != null) row.addContent(AMOUNT_SECOND, MoneyAmountBasicView(binding.context,model = binding.model.amountSecond!!))
        row.addContent(PILL, BadgePillBasicView(binding.context,model = binding.model.badgePill))
        // The disabled message needs both the disable flag and a non-null message; an enabled row
        // never gets this slot, even when the model supplies a message.
        if(isDisabled && binding.model.disabledMessage != null) row.addContent(DISABLED_MESSAGE, TextViewBasicView(binding.context, model = binding.model.disabledMessage!!))

        // Comes after every addContent call, so any skipped slots (second amount, disabled
        // message) are simply absent when the layout is built.
        row.buildLayout()

        row.initView()

        return row
    }
}
