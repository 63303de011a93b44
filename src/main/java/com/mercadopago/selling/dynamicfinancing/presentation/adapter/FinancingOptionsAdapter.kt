/*
 * Exposes a fixed list of FinancingOptionUI items to an AndesList: L0 gives the count, e2 builds
 * each row around a FinancingOptionView, and S0 passes the tapped item to onSelected.
 */
package com.mercadopago.selling.dynamicfinancing.presentation.adapter

import android.view.View
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.b
import com.quanerex.android.andesui.list.f
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.utils.g
import com.mercadopago.selling.dynamicfinancing.presentation.model.FinancingOptionUI
import com.mercadopago.selling.dynamicfinancing.presentation.view.FinancingOptionView

class FinancingOptionsAdapter(
    private val items: List<FinancingOptionUI>,
    private val onSelected: (FinancingOptionUI) -> Unit
) : g {

    override fun e2(andesList: AndesList, view: View, position: Int): b = with(andesList.context) {
        val item = items[position]
        // showDivider is true for every row but the last; with three items, positions 0 and 1 get
        // a divider and position 2 does not.
        f(
            context = this,
            showDivider = position < items.lastIndex,
            viewItemSize = AndesListViewItemSize.SMALL,
            widget = FinancingOptionView(this).apply {
                setup(item)
            }
        )
    }

    override fun L0(andesList: AndesList) = items.size

    override fun S0(andesList: AndesList, position: Int) {
        // getOrNull turns an out-of-range position into a no-op instead of an exception.
        items.getOrNull(position)?.let(onSelected)
    }
}
