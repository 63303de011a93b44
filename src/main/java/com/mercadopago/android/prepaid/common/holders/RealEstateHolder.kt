/*
 * Binds a row whose properties name a real-estate id and hands that id, with its params when there
 * are any, to the realEstates view.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.RealEstateRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions

class RealEstateHolder(itemView: View, actionsInterface: ScreenActions) : BaseViewHolder2<Component>(itemView, actionsInterface) {

    override fun bind(row: Component, onRemoveRow: ProgressIndicatorAction) {
        binding = RealEstateRowBinding.bind(itemView)
        // A row with no properties or no id sets nothing on the view.
        row.properties?.let{ properties ->
            properties.id?.let {
                // Null or empty params use the single-argument overload; otherwise the params are
                // passed along with the id.
                if(properties.params.isNullOrEmpty()) {
                    binding.realEstates.setRealEstateId(it)
                } else {
                    binding.realEstates.setRealEstateId(it,properties.params)
                }
            }
        }
    }

    lateinit var binding: RealEstateRowBinding
}
