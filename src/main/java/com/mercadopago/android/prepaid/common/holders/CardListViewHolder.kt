/*
 * Renders a card that holds a nested vertical list of the component's child components. Each bind
 * creates a new PrepaidComponentAdapter with this holder's tracker and actions interface, submits
 * the children, and attaches the adapter to the inner RecyclerView. It then applies the
 * component's styles to the card container and sets the card's background color. The binding is
 * kept only as a local, so this holder exposes no views of its own.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_face.E0
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderCardBinding
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.widgets.PrepaidListDividerDecoration

class CardListViewHolder(itemView: View, actionsInterface: ScreenActions) :
    BaseViewHolder2(itemView, actionsInterface) {

    override fun bind(data: Any, onRemoveRow: ProgressIndicatorAction) {
        val component = data as Component
        PrepaidHolderCardBinding.bind(itemView).also { binding ->
            component.value?.components?.let {
                PrepaidComponentAdapter(
                    tracker = tracker,
                    actionsInterface = actionsInterface
                ).run {
                    submitList(it)
                    // A fresh vertical LinearLayoutManager is set on each bind, together with the
                    // new adapter.
                    binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
                    (component.styles?.showDivider).also { showDivider ->
                        binding.recyclerView.apply {
                            // Dividers are shown unless the styles turn them off
                            if (showDivider == true || showDivider == null) {
                                addItemDecoration(PrepaidListDividerDecoration(itemView.context))
                            }
                            // `this@run` is the new adapter, because inside apply `this` refers to
                            // the RecyclerView.
                            adapter = this@run
                        }
                    }
                }
            }

            component.styles?.let {
                E0.l(binding.cardContainer, it)
                // colorResId is resolved with ContextCompat.getColor against the card's context,
                // so it must name a color resource and not a raw color value.
                it.background?.let { background ->
                    binding.cardContainer.setCardBackgroundColor(
                        ContextCompat.getColor(binding.cardContainer.context, background.colorResId)
                    )
                }
            }
        }
    }
}
