/*
 * Binds one store detail item into its row view and wires the row to the item click callback.
 * Items whose detail type is Disabled are shown with enabled, clickable and focusable all false. A
 * StoresMapClickListener is attached in every case, carrying the callback and the item.
 */
package com.quanerex.android.cash_rails.ui_component.store.detaillist.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.map.StoresMapClickListener
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import com.quanerex.android.cash_rails.ui_component.databinding.StoreDetailItemListBinding
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailitem.model.StoreDetailItemAttrs

class StoreDetailItemViewHolder(private val binding: StoreDetailItemListBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * This matches the 0 that getItemViewType returns by default, since StoreDetailListAdapter
         * does not override it.
         */
        const val VIEW_TYPE = 0
    }

    fun bindItem(item: StoreDetailItemAttrs, onItemClickListener: (CustomActionBase?, TrackAttrs?) -> Unit) {
        binding.item.setAttrs(item)
        // Items of the disabled detail type can't be interacted with
        val isEnabled = item.storeDetail.typeDetail != StoreDetailAttrs.TypeDetail.Disabled
        // The enabled state is applied after setAttrs, so it reflects the item just bound.
        binding.item.apply {
            this.isEnabled = isEnabled
            this.isClickable = isEnabled
            this.isFocusable = isEnabled
            this.setOnClickListener(StoresMapClickListener(onItemClickListener, item, 6))
        }
    }
}
