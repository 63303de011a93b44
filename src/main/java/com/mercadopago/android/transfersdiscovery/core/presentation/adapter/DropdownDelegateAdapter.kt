/*
 * Binds DropdownUi rows of a RecyclerView to an inflated dropdown view. createViewHolder inflates
 * the row layout and wraps its binding in ViewHolder. bind does one of two things. For a
 * DropdownEvent payload it updates only the matching property. For any other payload, including
 * null, it does a full bind: it wires the item list and the selection callback, then sets every
 * property from the model props.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.transfersdiscovery.core.LayoutIds
import com.mercadopago.android.transfersdiscovery.core.common.adapter.AdapterDelegate
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapter
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapterContract
import com.mercadopago.android.transfersdiscovery.core.databinding.DropdownItemBinding
import com.mercadopago.android.transfersdiscovery.core.domain.models.DropdownEvent
import com.mercadopago.android.transfersdiscovery.core.domain.models.DropdownUi
import com.mercadopago.android.transfersdiscovery.core.presentation.delegate.DropdownItemsDelegate

/**
 * bind casts its arguments without checks, so this delegate must only receive DropdownUi models
 * and holders made by its own createViewHolder.
 */
class DropdownDelegateAdapter : AdapterDelegate<DropdownUi>(DropdownUi::class.java) {

    override fun createViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder = with(parent) {
        val binding = LayoutInflater.from(context).inflate(
            LayoutIds.transfersdiscovery_core_item_dropdown,
            parent,
            false
        ).let(DropdownItemBinding::bind)
        ViewHolder(binding, context)
    }

    override fun bind(
        position: Int,
        model: ItemAdapter,
        viewHolder: RecyclerView.ViewHolder,
        payload: ItemAdapterContract?
    ) {
        val item = model as DropdownUi
        val holder = viewHolder as ViewHolder
        // The as? cast turns a null or foreign payload into null, which falls to the else branch
        // and a full rebind; each event branch touches only its one property.
        when (val diff = payload as? DropdownEvent) {
            is DropdownEvent.LabelChanged -> holder.binding.root.setLabel(diff.label)
            is DropdownEvent.PlaceholderChanged -> holder.binding.root.setPlaceholder(diff.placeholder)
            is DropdownEvent.HelperTextChanged -> holder.binding.root.setHelper(diff.helperText)
            is DropdownEvent.StateChanged -> holder.binding.root.setState(diff.state)
            is DropdownEvent.AccessibilityTextChange -> holder.binding.root.setContentDescription(diff.accessibilityText)
            else -> {
                // The position is stored on the holder and read inside the callback only when a
                // selection happens, so onItemSelected receives the position this holder was last
                // fully bound to.
                holder.boundPosition = position
                DropdownItemsDelegate(
                    holder.binding.root,
                    item.props.selectedIndex,
                    item.items,
                    { selectedItem ->
                        item.onItemSelected?.invoke(holder.boundPosition, selectedItem)
                    },
                )
                bindProps(item, holder.binding)
            }
        }
    }

    class ViewHolder (
        val binding: DropdownItemBinding,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        var boundPosition: Int = RecyclerView.NO_POSITION
    }

    private fun bindProps(
        item: DropdownUi,
        binding: DropdownItemBinding
    ) {
        binding.root.apply {
            setContentDescription(item.props.accessibilityText)
            setLabel(item.props.label)
            setPlaceholder(item.props.placeholder)
            setHelper(item.props.helperText)
            setState(item.props.state)
        }
    }
}
