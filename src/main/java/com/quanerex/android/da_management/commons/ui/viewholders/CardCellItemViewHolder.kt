/*
 * Binds an Item into a card cell row. The title goes into the title view with an optional size
 * from its styles, and the icon is bound inside a coroutine on the main dispatcher. The first
 * action makes the whole container clickable and sets its chevron image. Any nested items are
 * shown in an inner vertical list whose adapter forwards clicks to the same viewAction callback.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen
import com.quanerex.android.da_management.commons.entities.ui.Item
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.ui.adapters.ItemActionAdapter
import com.quanerex.android.da_management.commons.utils.loadImageWithVisibility
import com.quanerex.android.da_management.databinding.CardCellItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardCellItemViewHolder(override val view: View, val viewAction: (ItemAction) -> Unit) :
    BaseItemViewHolder(view) {

    companion object {
        const val DEFAULT_ROW: Int = 0
    }

    /**
     * The view binding is created on first access and then reused by every later bind of this
     * holder.
     */
    private val lazyBinding = lazy { CardCellItemBinding.bind(view) }
    private val binding: CardCellItemBinding
        get() = lazyBinding.value

    override fun bind(data: Any) {
        // Throws ClassCastException if the adapter passes anything other than an Item.
        val cellItem = data as Item
        // A null title leaves the title view as it was last bound.
        cellItem.title?.let { binding.daCardCellItemTitle.apply {
            setTextOrHide(it)
            setTextSizeDimen(this, cellItem.styles?.titleSize?.dimenRes)}}
        cellItem.icon?.let {
            // A new main-dispatcher scope is created on each bind, so bindIcon runs on the UI
            // thread.
            CoroutineScope(Dispatchers.Main).launch {
                binding.icon.bindIcon(it)
            }
        }
        // Only the first action is used, and any later actions are ignored.
        cellItem.actions?.firstOrNull()?.let { action ->
            binding.container.setOnClickListener {
                viewAction.invoke(action) }
            binding.daCardCellItemAction.loadImageWithVisibility(action.chevron)
        }
        cellItem.items?.let {
            // A new adapter and layout manager are created on every bind that has nested items.
            val itemActionAdapter = ItemActionAdapter( viewAction = viewAction)
            binding.recycler.layoutManager = LinearLayoutManager(view.context)
            binding.recycler.adapter = itemActionAdapter
            itemActionAdapter.submitList(it)
        }
    }
}
