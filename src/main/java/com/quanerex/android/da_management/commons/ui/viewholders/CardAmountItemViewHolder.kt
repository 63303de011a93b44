/*
 * Fills a card row from an ItemData: title and description texts, plus one button built from the
 * first action, whose clicks go back through viewAction.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.da_management.commons.entities.ui.ActionButtonData
import com.quanerex.android.da_management.commons.entities.ui.ItemData
import com.quanerex.android.da_management.commons.entities.ui.UiAction
import com.quanerex.android.da_management.databinding.CardAmountItemBinding
import com.mercadopago.android.digital_accounts_components.utils.bindText

internal class CardAmountItemViewHolder(
    val view: View,
    val viewAction: (UiAction) -> Unit,
) : BaseItemViewHolder<ItemData>(view) {

    /**
     * The binding is created on first use in bind, then reused on later binds.
     */
    private val binding by lazy { CardAmountItemBinding.bind(view) }

    override fun bind(data: ItemData) {
        binding.daCardAmountTitle.apply { bindText(data.title) }

        binding.daCardAmountDescription.apply { bindText(data.description) }

        // Only the first action is used; with null or empty actions the button is left untouched.
        data.actions?.firstOrNull()?.let { action ->
            binding.daCardAmountButton.run {
                // The action must be an ActionButtonData, or this cast throws.
                text = (action as ActionButtonData).text
                setOnClickListener { viewAction(action) }
            }
        }
    }

    companion object {
        internal const val INITIAL_INDEX = 0
    }
}
