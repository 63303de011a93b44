/*
 * A vertical, padded list with a background that builds one PaymentSummaryItemView for each added
 * item. Each new row and each divider is inserted at index 0, so the most recent addition sits at
 * the top. The item list only records what was added and decides whether a new row needs bottom
 * spacing.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards.payment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.DrawableRes

class PaymentSummaryListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val items = mutableListOf<PaymentSummaryItem>()
    private val horizontalPadding = context.resources.getDimension(DimenRes.ui_2m).toInt()
    private val itemSpacing = context.resources.getDimension(DimenRes.ui_1m).toInt()

    init {
        orientation = VERTICAL
        background = ContextCompat.getDrawable(context, DrawableRes.pointui_payment_summary_background)
        setPaddingRelative(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding)
    }

    fun addItem(item: PaymentSummaryItem) {
        val itemView = PaymentSummaryItemView(context).apply {
            title = item.title
            subtitle = item.subtitle
            suffix = item.suffix
            suffixSubtitle = item.suffixSubtitle

            // The first row gets no padding, and each later row gets bottom spacing that separates
            // it from the earlier row placed below it.
            if (items.isNotEmpty()) {
                setPaddingRelative(0, 0, 0, itemSpacing)
            }
        }
        itemView.setContentEmphasis(item.emphasis)
        items.add(item)
        // Inserting at 0 reverses the order: adding A and then B shows B above A.
        addView(itemView, 0)
    }

    companion object {
        /**
         * Inserts a full-width line of height ui_0125m at the top, coloured from the theme
         * attribute, with a bottom margin equal to the list padding. It is not recorded in items,
         * so it does not change row spacing.
         */
        fun addDivider(listView: PaymentSummaryListView, attrResourceId: Int) {
            val dividerView = View(listView.context).apply {
                setBackgroundColor(AndesColorUtils.getColorFromAttr(context, attrResourceId))
            }.also { view ->
                view.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    view.context.resources.getDimension(DimenRes.ui_0125m)
                        .toInt()
                ).apply {
                    setMargins(0, 0, 0, listView.horizontalPadding)
                }
            }
            listView.addView(dividerView, 0)
        }
    }
}
