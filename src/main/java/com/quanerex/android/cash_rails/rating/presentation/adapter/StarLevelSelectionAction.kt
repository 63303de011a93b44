/*
 * Marks stars up to the chosen level as selected, refreshes the whole adapter, then passes the
 * level to onRatingSelected.
 */
package com.quanerex.android.cash_rails.rating.presentation.adapter

import com.quanerex.android.cash_rails.rating.presentation.model.StarLvlAttrs

internal class StarLevelSelectionAction(private val adapter: StarRatingAdapter) : (Int) -> Unit {

    override fun invoke(lvl: Int) {
        adapter.items.forEach { starLvlAttrs: StarLvlAttrs ->
            starLvlAttrs.isSelected = starLvlAttrs.lvl <= lvl
        }
        adapter.notifyDataSetChanged()
        adapter.onRatingSelected(lvl)
    }
}
