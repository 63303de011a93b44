/*
 * Lays out a row as two stacked horizontal lines, with the label next to an end-aligned amount on
 * top and the detail underneath. The view does not create its children. It looks them up by key in
 * the children map that the factory fills, so buildLayout must run after they are added. bind then
 * pushes a new model to the row and to each child it finds.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_detail_row

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView

class TextAmountDetailRowView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var model: TextAmountDetailRowModel,
) : AbstractRowView<TextAmountDetailRowModel>(context, attrs, defStyleAttr, model){

    /**
     * Each accessor reads the children map on every call and yields null if the key is missing or
     * maps to a different view type.
     */
    private val amountView: MoneyAmountBasicView?
        get() = children[TextAmountDetailRowContent.AMOUNT] as? MoneyAmountBasicView

    private val detailView: TextViewBasicView?
        get() = children[TextAmountDetailRowContent.DETAIL] as? TextViewBasicView

    private val labelView: TextViewBasicView?
        get() = children[TextAmountDetailRowContent.LABEL] as? TextViewBasicView

    /**
     * Builds on the root group from the base class and makes it vertical, so the two lines stack.
     */
    override fun buildLayout() {
        super.buildLayout()
        rootViewGroup.apply {
            orientation = LinearLayout.VERTICAL

            LinearLayout(this@TextAmountDetailRowView.context).apply {
                orientation = LinearLayout.HORIZONTAL

                // Width 0 with weight 1 gives the label all the width the amount does not take.
                // For example, in a 300px line with an 80px amount, the label gets 220px.
                addView(labelView, LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f
                ))


                // The amount sits in its own wrap-content container with end gravity, which keeps
                // it against the trailing edge.
                LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.END

                    addView(amountView, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    ))
                }.let { amountLayout ->
                    addView(amountLayout, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    ))
                }
            }.let {
                addView(it, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ))
            }

            LinearLayout(this@TextAmountDetailRowView.context).apply {
                orientation = LinearLayout.HORIZONTAL
                // With a weightSum of 2 and a detail weight of 1, the detail spans half the line,
                // for example 150px of 300px, and the other half stays empty.
                weightSum = 2f

                addView(detailView, LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f
                ))
            }.let {
                addView(it, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ))
            }
        }
    }

    /**
     * Binds the row model through the base class first, then binds each child. Safe calls skip any
     * child that is missing.
     */
    fun bind(model: TextAmountDetailRowModel) {
        bindModel(model)
        labelView?.bindModel(model.label)
        detailView?.bindModel(model.detail)
        amountView?.bindModel(model.amount)
    }


}
