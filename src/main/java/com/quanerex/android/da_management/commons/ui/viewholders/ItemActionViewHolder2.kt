/*
 * Renders one status cell from an Item2: I2.a gets the root view and the item's dimensions, the
 * icon is loaded through AndesMappingUtils.loadImageWithVisibility, and a non-null title sets both
 * the text and its size.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.I2
import com.quanerex.android.da_management.commons.entities.ui.Item2
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.CardCellStatusItemBinding
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen

internal class ItemActionViewHolder2(
    view: View,
    private val viewAction: (ItemAction) -> Unit
) : BaseItemViewHolder(view) {

    override val rootView: View = view

    /**
     * Lazy, so the binding is created on the first bind call and reused by every later one.
     */
    private val binding by lazy { CardCellStatusItemBinding.bind(itemView) }

    override fun bind(item: Any) {
        val cellStatusItem = item as Item2

        I2.a(binding.root, cellStatusItem.dimensions)

        AndesMappingUtils.loadImageWithVisibility(binding.daCardCellStatusIcon, cellStatusItem.icon)

        // A null title leaves the title's text and size untouched, so the view keeps whatever a
        // previous bind set.
        cellStatusItem.title?.let { title ->
            ViewUtils.setTextOrHide(binding.title, title)
            setTextSizeDimen(binding.title, cellStatusItem.styles?.descriptionSize?.dimenRes)
        }
    }
}
