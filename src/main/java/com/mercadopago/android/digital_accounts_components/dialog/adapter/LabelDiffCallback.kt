/*
 * Tells DiffUtil how to compare labels. Two labels count as the same item when their text matches.
 * Their contents match only when equals holds for the whole label.
 */
package com.mercadopago.android.digital_accounts_components.dialog.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

class LabelDiffCallback : DiffUtil.ItemCallback<ModalConfiguration.Label>() {
    override fun areItemsTheSame(oldItem: ModalConfiguration.Label, newItem: ModalConfiguration.Label): Boolean {
        return oldItem.text == newItem.text
    }

    override fun areContentsTheSame(oldItem: ModalConfiguration.Label, newItem: ModalConfiguration.Label): Boolean {
        return oldItem == newItem
    }
}
