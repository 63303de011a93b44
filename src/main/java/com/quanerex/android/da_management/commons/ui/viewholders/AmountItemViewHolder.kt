/*
 * Fills an amount row from an Item: its title and description text, each with an optional text
 * size from the item's styles, plus a button. The button's label comes from the first child item,
 * and a tap sends that child's first action to the viewAction callback.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen
import com.quanerex.android.da_management.commons.entities.ui.Item
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.databinding.AmountItemBinding
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

internal class AmountItemViewHolder(
    private val view: View,
    private val viewAction: (ItemAction) -> Unit,
) : BaseItemViewHolder(view) {
    val binding by lazy {
        AmountItemBinding.bind(view)
    }

    override fun bind(data: Any) {
        // The cast throws ClassCastException when data is not an Item.
        val amountItem = data as Item
        with(amountItem) {
            // When title is null the whole block is skipped, so the title view keeps whatever
            // text, visibility and size it already had.
            title?.run {
                ViewUtils.setTextOrHide(binding.daAmountItemTitle, this)
                val dimenRes = styles?.titleSize?.dimenRes
                setTextSizeDimen(binding.daAmountItemTitle, dimenRes)
            }
            description?.run {
                ViewUtils.setTextOrHide(binding.daAmountItemDescription, this)
                val dimenRes = styles?.descriptionSize?.dimenRes
                setTextSizeDimen(binding.daAmountItemDescription, dimenRes)
            }
            items?.firstOrNull()
                ?.run {
                    // Inside this run, title is the first child item's title, not the outer
                    // item's.
                    binding.button.setText(title)
                    actions?.firstOrNull()
                        ?.run {
                            // The listener captures the child's first action. When the child has
                            // no actions, this bind attaches no listener.
                            binding.button.setOnClickListener { viewAction(this) }
                        }
                }
        }
    }
}
