/*
 * Holds the button item binding for a RecyclerView row and exposes 0 as this row's view-type
 * constant.
 */
package com.quanerex.android.cash_rails.ui_component.modalwithswitch.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.ui_component.databinding.ButtonItemBinding

internal class ModalWithSwitchItemViewHolder(val binding: ButtonItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val ITEM_VIEW_TYPE = 0
    }
}
