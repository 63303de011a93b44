/*
 * Builds a row view from a model. It wraps the context and model in a bundle, registers a label, a
 * detail and an amount child under their keys, and then lays out and initializes the bundle's
 * view.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_detail_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicBuilder
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView

internal class TextAmountDetailRowFactory(private val context: Context) {

    /**
     * The result is the view itself, because apply returns its receiver and that call is the last
     * expression of the with block.
     */
    fun createView(model: TextAmountDetailRowModel) =
        with(TextAmountDetailRowBundle(context, model)) {
            model.label.let { labelModel ->
                view.addChild(
                    TextAmountDetailRowContent.LABEL, TextViewBasicView(
                        context,
                        model = labelModel
                    ).apply {
                    // The label may wrap onto a second line; the detail below is held to a single
                    // line.
                    maxLines = 2
                })
            }

            model.detail.let { detailModel ->
                view.addChild(
                    TextAmountDetailRowContent.DETAIL,
                    TextViewBasicView(context, model = detailModel).apply {
                        maxLines = 1
                    })
            }

            model.amount.let { amountModel ->
                view.addChild(
                    TextAmountDetailRowContent.AMOUNT,
                    MoneyAmountBasicBuilder(context).build(amountModel)
                )

            }

            // Every child is added before buildLayout runs, because the layout fetches the
            // children back by key. initView then runs on the finished layout.
            view.apply {
                buildLayout()
                initView()
            }
        }
}
