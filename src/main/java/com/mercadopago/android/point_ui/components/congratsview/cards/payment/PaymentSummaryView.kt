/*
 * Stacks payment summary rows vertically inside a padded panel with a background. addItem and
 * addDivider both insert at index 0, so each new row or divider appears above everything added
 * before it. The items list keeps the order of the calls, which is the reverse of what is
 * displayed.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards.payment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.ui.UiDimensions
import com.mercadopago.android.point_ui.components.DrawableRes

class PaymentSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    val items = ArrayList<PaymentSummaryItem>()
    val sideMargin: Int
    val itemSpacing: Int

    init{
        sideMargin = context.resources.getDimension(UiDimensions.ui_2m).toInt()
        itemSpacing = context.resources.getDimension(UiDimensions.ui_1m).toInt()
        orientation = VERTICAL
        background = ContextCompat.getDrawable(context, DrawableRes.pointui_payment_summary_background)
        setPaddingRelative(sideMargin, sideMargin, sideMargin, sideMargin)
    }

    /**
     * Example: adding A, B and C displays C, B, A. Only B and C get bottom padding, so the spacing
     * sits between each row and the older row below it, and the bottom row A gets none.
     */
    fun addItem(item: PaymentSummaryItem){
        val itemView = PaymentSummaryItemView(context).apply {
            title = item.title
            subtitle = item.subtitle
            suffix = item.suffix
            suffixSubtitle = item.suffixSubtitle

            if (items.isNotEmpty()) {
                setPaddingRelative(0, 0, 0, itemSpacing)
            }
            setContentEmphasis(item.emphasis)
        }
        items.add(item)
        addView(itemView, 0)
    }

    companion object{
        /**
         * This extension can only be called with the companion in scope. The thin divider takes
         * its color from an attribute resolved through AndesColorUtils, and its bottom margin
         * equals sideMargin, which separates it from the row beneath.
         */
        fun PaymentSummaryView.addDivider(color:Int){
            val margin = sideMargin
            val dividerView = View(context).apply {
                setBackgroundColor(AndesColorUtils.resolveColor(context, color))
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimension(UiDimensions.ui_0125m).toInt()).apply {
                    setMargins(
                        0,0,0, margin
                    )
                }
            }
            addView(dividerView, 0)
        }
    }
}
