/*
 * Abstract card base for the grouping views: subclasses provide the group index, a click callback
 * that receives any value, and a nullable GroupAdapter, while cells yields a new empty list on
 * every read.
 */
package com.mercadopago.android.digital_accounts_components.grouping_cards_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView

abstract class CellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): CardView(context, attrs, defStyleAttr) {
    abstract var groupIndex: Int
    abstract var onCellClickListener: ((Any) -> Unit)?
    abstract var adapter: GroupAdapter?
    val cells: List<View>
        get() {
            adapter
            return ArrayList()
        }

}
