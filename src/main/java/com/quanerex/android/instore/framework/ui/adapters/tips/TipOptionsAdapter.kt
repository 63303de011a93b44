package com.quanerex.android.instore.framework.ui.adapters.tips

import android.view.View
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.AndesListViewItem
import com.quanerex.android.andesui.list.utils.AndesListDelegate
import com.quanerex.android.instore.framework.model.tips.ISTipContent
import com.quanerex.android.instore.framework.model.tips.ISTipOption
import com.quanerex.android.instore.framework.ui.view.TipOptionView

class TipOptionsAdapter(
    private val tipsContent: ISTipContent,
    private val listener: (Int, ISTipOption) -> Unit
) : AndesListDelegate {

    /**
     * -1 means nothing has been chosen yet, so no position matches until onItemClick records one.
     */
    private var selectedIndex: Int = -1

    override fun getDataSetSize(andesList: AndesList) = tipsContent.tipOptions.size

    override fun onItemClick(andesList: AndesList, which: Int) {
        // The index is stored before the listener runs, so items built during the callback already
        // see it. An out-of-range index throws on the lookup below.
        selectedIndex = which
        val option = tipsContent.tipOptions[which]

        listener.invoke(which, option)
    }

    override fun bind(andesList: AndesList, view: View, position: Int): AndesListViewItem {
        val tipOption = tipsContent.tipOptions[position]
        var isSelected = selectedIndex == position

        // A default selection is applied only the first time the item is bound
        if (tipOption.defaultSelection == true) {
            // This changes the shared option, so later binds of this position depend on
            // selectedIndex alone.
            tipOption.defaultSelection = false
            isSelected = true
        }

        // The selected option takes the selected title and description styles.
        return AndesListViewItem(
            title = "",
            itemSelected = isSelected,
            customCenter = TipOptionView(
                context = andesList.context,
                tipOption = tipOption,
                customStyle = isSelected,
                keyStyle = tipsContent.selectedTipTitleStyle,
                valueStyle = tipsContent.selectedTipDescriptionStyle
            )
        )
    }
}
