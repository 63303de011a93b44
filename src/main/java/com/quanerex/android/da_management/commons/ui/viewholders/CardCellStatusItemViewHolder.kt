/*
 * Fills a status cell from an ItemData: visibility and icon are applied on every bind, while the
 * title text and its optional text size from styleConfig are set only when a title is present.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.da_management.commons.entities.ui.ItemData
import com.quanerex.android.da_management.commons.entities.ui.UiAction
import com.quanerex.android.da_management.databinding.CardCellStatusBinding
import com.mercadopago.android.digital_accounts_components.utils.bindText

internal class CardCellStatusItemViewHolder(val view: View, val viewAction: (UiAction) -> Unit) :
    BaseItemViewHolder(view) {

    private val binding by lazy { CardCellStatusBinding.bind(view) }

    override fun bindData(item: Any) {
        // The adapter must pass an ItemData here; any other type fails this cast with a
        // ClassCastException.
        val itemData = item as ItemData
        binding.root.t(itemData.visibility)
        binding.daCardCellStatusIcon.u(itemData.icon)
        itemData.title?.let {
            binding.daCardCellStatusTitle.bindText(it)
            binding.daCardCellStatusTitle.A(itemData.styleConfig?.textSize?.dimenRes)
        }
    }
}
