/*
 * Shows an ItemData's title in the card cell's description view, passing that view and the style's
 * description size resource to o0.A.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.o0
import com.quanerex.android.da_management.commons.entities.ui.ItemData
import com.quanerex.android.da_management.databinding.CardCellDescriptionItemBinding
import com.mercadopago.android.digital_accounts_components.utils.bindText

internal class CardCellDescriptionItemViewHolder(val view: View) : BaseItemViewHolder<ItemData>(view) {

    private val binding by lazy { CardCellDescriptionItemBinding.bind(view) }

    override fun bind(data: ItemData) {
        // With a null title nothing is bound and the view is not touched.
        data.title?.let { title ->
            binding.daCardCellDescription.apply {
                bindText(title)
                // The size resource is null when style or descriptionSize is absent.
                o0.A(this, data.style?.descriptionSize?.dimenRes)
            }
        }
    }
}
