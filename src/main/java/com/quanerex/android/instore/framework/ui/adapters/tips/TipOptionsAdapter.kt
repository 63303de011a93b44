/*
 * Feeds an AndesList with one row per tip option, each a TipOptionView marked selected or not.
 * Every row except the last gets a separator bar. S0 records the chosen index and passes the index
 * and option to the listener. e2 reads that index whenever it builds a row. It also honours
 * defaultSelection once, by clearing the flag on the shared model.
 */
package com.quanerex.android.instore.framework.ui.adapters.tips

import android.view.View
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.e
import com.quanerex.android.andesui.list.utils.g
import com.quanerex.android.instore.framework.model.tips.ISTipContent
import com.quanerex.android.instore.framework.model.tips.ISTipOption
import com.quanerex.android.instore.framework.ui.view.TipOptionView

class TipOptionsAdapter(
    private val tipsContent: ISTipContent,
    private val listener: (Int, ISTipOption) -> Unit
) : g {

    /**
     * -1 matches no position, so no row counts as selected until S0 runs.
     */
    private var selectedIndex: Int = -1

    override fun L0(andesList: AndesList) = tipsContent.tipOptions.size

    override fun S0(andesList: AndesList, which: Int) {
        selectedIndex = which
        val option = tipsContent.tipOptions[which]

        listener.invoke(which, option)
    }

    override fun e2(andesList: AndesList, view: View, position: Int): com.quanerex.android.andesui.list.b {
        val tipOption = tipsContent.tipOptions[position]
        var isSelected = selectedIndex == position

        // A default selection is applied only the first time the item is bound
        if (tipOption.defaultSelection == true) {
            // This changes the ISTipOption held by tipsContent, and selectedIndex is not updated.
            // A row built again later is therefore selected only if S0 has recorded its index.
            tipOption.defaultSelection = false
            isSelected = true
        }

        // showBar is false only for the last position: with 3 options, only position 2 has no bar.
        return e(
            context = andesList.context, showBar = position != tipsContent.tipOptions.size - 1,
            selected = isSelected,
            customView = TipOptionView(
                context = andesList.context,
                model = tipOption,
                selected = isSelected,
                selectedTipTitleStyle = tipsContent.selectedTipTitleStyle,
                selectedTipDescriptionStyle = tipsContent.selectedTipDescriptionStyle
            )
        )
    }
}
