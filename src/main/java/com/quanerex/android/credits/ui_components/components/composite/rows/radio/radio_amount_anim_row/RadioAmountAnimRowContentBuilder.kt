/*
 * Turns a RadioAmountAnimRowModel into a ready RadioAmountAnimRow. A build scope holds the row
 * being filled. The builder adds the radio control, title and amount in that order, adds a
 * disabled message when the model is disabled, and then lays out and initializes the row.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row.RadioAmountAnimRowContent.AMOUNT
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row.RadioAmountAnimRowContent.DISABLED_MESSAGE
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row.RadioAmountAnimRowContent.RADIO_BUTTON
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row.RadioAmountAnimRowContent.TITLE

/**
 * Builds a [RadioAmountAnimRow] from a [RadioAmountAnimRowModel].
 * */
class RadioAmountAnimRowContentBuilder(private val context: Context) {
    fun build(model: RadioAmountAnimRowModel): RadioAmountAnimRow  {
        return RadioAmountAnimRowBuildScope(context, model).apply {
            row.addContent(
                content = RADIO_BUTTON,
                view = RadioControlBasicView(context, radioButton = model.radioButton)
            )
            val disable = model.disable
            val titleView = TextViewBasicView(context, model = model.title)
            // When the model is disabled, the title is recolored with the disabled text token
            // before it is added.
            if(disable) {
                titleView.setTextColor("andes-color-text-disabled")
            }
            row.addContent(
                content = TITLE,
                view = titleView
            )
            row.addContent(
                content = AMOUNT,
                view = MoneyAmountBasicView(context, moneyAmount = model.amount)
            )
            // The disabled message is added only when disable is true and disabledMessage is
            // non-null, so a message on an enabled model is ignored.
            if(disable) {
                model.disabledMessage?.let {
                    row.addContent(
                        content = DISABLED_MESSAGE,
                        view = TextViewBasicView(context, model = it)
                    )
                }
            }
        }.row.apply {
            // setupLayout and then initView run on the filled row after every slot has been added,
            // and the row is returned, not the scope.
            setupLayout()
            initView()
        }
    }
}
