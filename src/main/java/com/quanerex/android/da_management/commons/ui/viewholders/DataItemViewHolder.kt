/*
 * Binds an Item to a data row: title and description text, each sized from the item's styles, plus
 * an icon button and a text button driven by the item's first action. Both buttons, when shown,
 * pass that same action to viewAction on click.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen
import androidx.core.view.isVisible
import com.quanerex.android.da_management.commons.entities.ui.Item
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.utils.loadImage
import com.quanerex.android.da_management.databinding.DaManagementDataItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class DataItemViewHolder(val view: View, val viewAction: (ItemAction) -> Unit) : BaseItemViewHolder(view) {

    private val binding by lazy { DaManagementDataItemBinding.bind(view) }

    /**
     * data must be an Item; null or any other type makes the cast throw.
     */
    override fun bind(data: Any?) {
        (data as Item).run {
            // A null title or description leaves that view as it was, so a rebound holder keeps
            // its earlier text.
            title?.let {
                binding.daDataItemTitle.setTextOrHide(it)
                setTextSizeDimen(binding.daDataItemTitle, styles?.titleSize?.dimenRes)
            }
            description?.let {
                binding.daDataItemDescription.setTextOrHide(it)
                setTextSizeDimen(binding.daDataItemDescription, styles?.descriptionSize?.dimenRes)
            }
            // Only the first action is used; inside this block title means the action's title, not
            // the item's, and this is the action handed to viewAction.
            actions?.firstOrNull()?.run {
                icon?.let {
                    binding.daDataItemIconButton.isVisible = true
                    binding.daDataItemIconButton.loadImage(it)
                    binding.daDataItemIconButton.setOnClickListener { viewAction(this) }
                }
                title?.let {
                    binding.daDataItemTextButton.isVisible = true
                    binding.daDataItemTextButton.text = it
                    binding.daDataItemTextButton.setOnClickListener { viewAction(this) }
                }
            }
        }
    }
}
