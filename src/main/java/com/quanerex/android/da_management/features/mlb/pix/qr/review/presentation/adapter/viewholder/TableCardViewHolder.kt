/*
 * Configures a card from a remote table property and fills the card's inner table list with child
 * components. Style, hierarchy, type and padding each go through the a.a call on their own enum
 * class. When a value is missing or that call gives null, they fall back to ELEVATED, PRIMARY,
 * NONE and NONE. The child rows go to a new ComponentListAdapter that shares this holder's
 * viewAction callback, and a divider decoration is added to the list.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.type.AndesCardType
import com.quanerex.android.da_management.commons.entities.remote.CardTableComponent
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.databinding.CardTableItemBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.ComponentListAdapter
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.ComponentViewHolder
import com.mercadopago.android.digital_accounts_components.c
import com.mercadopago.android.digital_accounts_components.utils.DividerItemDecoration

internal class TableCardViewHolder(
    private val viewAction: (ItemAction) -> Unit,
    private val binding: CardTableItemBinding
) :
    ComponentViewHolder(binding) {

    override fun bind(data: DaComponentUiModel) {
        val tableCard = data.propertyUiModel as CardTableComponent
        val tableCardProperty = tableCard.property

        with(binding.card) {

            // setTitle receives null when the property or its title is missing.
            setTitle(tableCardProperty?.title)

            val style = tableCardProperty?.style
            // The Elvis operator covers the whole if-expression. ELEVATED is therefore used both
            // when no style is sent and when a.a returns null for the string that was sent.
            val style1 = if (style != null) {
                AndesCardStyle.a.a(style)
            } else {
                null
            } ?: AndesCardStyle.ELEVATED
            setStyle(style1)

            val hierarchy = tableCardProperty?.hierarchy
            // The same fallback pattern applies here, with PRIMARY as the default hierarchy.
            val hierarchy1 = if (hierarchy != null) {
                AndesCardHierarchy.a.a(hierarchy)
            } else {
                null
            } ?: AndesCardHierarchy.PRIMARY
            setHierarchy(hierarchy1)

            val type = tableCardProperty?.type
            val type1 = if (type != null) {
                AndesCardType.a.a(type)
            } else {
                null
            } ?: AndesCardType.NONE
            setType(type1)

            val padding = tableCardProperty?.padding
            val padding1 = if (padding != null) {
                AndesCardPadding.a.a(padding)
            } else {
                null
            } ?: AndesCardPadding.NONE
            // Inside with(binding.card), this call is the card's overload that takes an
            // AndesCardPadding value, not View.setPadding with four pixel values.
            setPadding(padding1)
        }

        data.components?.let { children ->
            val adapter = ComponentListAdapter(viewAction)
            // Rows are separated by a divider built from the da_components_recycler_separator
            // resource.
            val dividerItemDecoration = DividerItemDecoration(binding.root.context, c.da_components_recycler_separator, false)
            with(binding.table) {
                addItemDecoration(dividerItemDecoration)
                // The nested table lays out its rows vertically with a LinearLayoutManager created
                // from the item's context.
                layoutManager = LinearLayoutManager(binding.root.context)
                setHasFixedSize(true)
                this.adapter = adapter
            }
            adapter.submitList(children)
        }
    }
}
