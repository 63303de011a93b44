/*
 * Renders a container Component as a nested vertical list. On each bind it builds a fresh
 * PrepaidComponentAdapter that shares this holder's tracker and actionsInterface, submits the
 * child components to it, and attaches it with a LinearLayoutManager. Dividers are added unless
 * styles explicitly sets showDivider to false. Container styles and the background are applied to
 * the outer view after the list is set up.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_face.E0
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderFlatContainerBinding
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.widgets.PrepaidListDividerDecoration
import com.mercadopago.android.prepaid.common.util.applyBackground

class FlatContainerViewHolder(itemView: View, actionsInterface: ScreenActions) :
    BaseViewHolder2<Component>(itemView, actionsInterface) {

    override fun bind(data: Component, onRemoveRow: ProgressIndicatorAction) {
        val binding = PrepaidHolderFlatContainerBinding.bind(itemView)

        // When the value has no components list, the nested RecyclerView keeps whatever adapter
        // and layout manager it already had.
        data.value?.components?.let { childComponents ->
            val adapter = PrepaidComponentAdapter(
                tracker,
                actionsInterface = actionsInterface
            )
            adapter.submitList(childComponents)

            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)

            val showDivider: Boolean? = data.styles?.showDivider
            binding.recyclerView.apply {
                // A missing styles object or a null showDivider both count as showing dividers.
                // Only an explicit false skips the decoration.
                if (showDivider == null || data.styles?.showDivider == true) {
                    addItemDecoration(PrepaidListDividerDecoration(itemView.context))
                }
                this.adapter = adapter
            }
        }

        data.styles?.let {
            E0.l(binding.flatContainer, it)
            applyBackground(binding.flatContainer, it.background)
        }
    }
}
