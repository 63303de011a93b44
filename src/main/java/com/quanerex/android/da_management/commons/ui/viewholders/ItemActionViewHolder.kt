/*
 * Shows an Item as a tappable label row. The title text and its optional size come from the item,
 * and a tap anywhere on the container sends the item's first action to viewAction.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen
import com.quanerex.android.da_management.commons.entities.ui.Item
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.databinding.LabelItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class ItemActionViewHolder(
    override val view: View,
    private val viewAction: (ItemAction) -> Unit
) : BaseItemViewHolder(view) {

    /**
     * Bound lazily, on first access, to the view passed to the constructor.
     */
    private val binding by lazy { LabelItemBinding.bind(view) }

    override fun bind(data: Any) {
        // Throws ClassCastException if the adapter passes anything other than an Item.
        val item = data as Item
        item.title?.let { titleText ->
            binding.daItemEditAmountAction.setTextOrHide(titleText)
            // The size comes from the item's styles and may be null at any step.
            setTextSizeDimen(binding.daItemEditAmountAction, item.styles?.titleSize?.dimenRes)
        }
        // Only the first action is wired. With null or empty actions, no listener is set.
        item.actions?.firstOrNull()?.let { action ->
            binding.container.setOnClickListener {
                viewAction(action)
            }
        }
    }
}
