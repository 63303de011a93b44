/*
 * Builds the row view from its data model. A state object creates the empty row, and each child
 * view is then added under its content key in a fixed order: the radio control, the title, three
 * money amounts, the pill and, when disabled, an optional message. The disabled flag also recolors
 * the title. The row's layout is finished and initialized only after every child is added, and the
 * same row instance is returned.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_three_amount_anim_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.badge_pill.BadgePillBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_three_amount_anim_row.RadioThreeAmountAnimRowContent.*

internal class RadioThreeAmountAnimRowBuilder(val context: Context) {

    /**
     * Generates panel content.
     *
     * @param model data model
     * @return RadioThreeAmountAnimRowUi
     */
    fun buildContent(model: RadioThreeAmountAnimRowModel): RadioThreeAmountAnimRowUi {
        val state = RadioThreeAmountAnimRowState(context, model)
        with(state) {
            row.addComponent(
                RADIO_BUTTON,
                RadioControlBasicView(context, model = model.radioButton))

            // The title view is created first but added later, so it can be recolored before it
            // joins the row.
            val viewTitle = TextViewBasicView(context, model = model.title)

            // The color is passed as a token name rather than a color value.
            if (model.disable) {
                viewTitle.setTextColor("andes-color-text-disabled")
            }

            row.addComponent(TITLE, viewTitle)
            row.addComponent(AMOUNT_FIRST, MoneyAmountBasicView(context, model = model.amountFirst))
            row.addComponent(AMOUNT_SECOND, MoneyAmountBasicView(context, model = model.amountSecond))
            row.addComponent(AMOUNT_THIRD, MoneyAmountBasicView(context, model = model.amountThird))
            row.addComponent(PILL, BadgePillBasicView(context, model = model.badgePill))

            // A disabled message appears only when both conditions hold. A message with disable
            // set to false is ignored, and disable set to true with a null message adds nothing.
            if (model.disable) {
                model.disabledMessage?.let { disabledMessage ->
                    row.addComponent(DISABLED_MESSAGE, TextViewBasicView(context, model = disabledMessage))
                }
            }
        }
        // This runs after the last addComponent call, so every child, including the optional
        // message, is in place.
        state.row.finishLayout()
        state.row.initView()
        return state.row
    }
}
