/*
 * Binds TitleUi rows to an inflated title view. bind applies a TextFieldChange payload to only the
 * text, size or content description it names. A null payload, or one of another type, falls to a
 * full bind that sets all three from the model props.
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
import com.mercadopago.android.transfersdiscovery.core.databinding.TitleItemBinding
import com.mercadopago.android.transfersdiscovery.core.domain.models.TextFieldChange
import com.mercadopago.android.transfersdiscovery.core.domain.models.TitleUi

class TitleDelegateAdapter : AdapterDelegate<TitleUi>(TitleUi::class.java) {

    override fun createViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder = with(parent) {
        val binding = LayoutInflater.from(context).inflate(
            LayoutIds.transfersdiscovery_core_item_title,
            parent,
            false
        ).let(TitleItemBinding::bind)
        ViewHolder(binding, context)
    }

    /**
     * bind casts to this class, so rows handled by this delegate must be created by its
     * createViewHolder.
     */
    class ViewHolder (
        val binding: TitleItemBinding,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root)

    override fun bind(
        position: Int,
        model: ItemAdapter,
        viewHolder: RecyclerView.ViewHolder,
        payload: ItemAdapterContract?
    ) {
        val item = model as TitleUi
        val holder = viewHolder as ViewHolder
        /**
         * Each payload branch mirrors one of the three setters in the else branch, so a partial
         * update and a full bind leave that property in the same state.
         */
        when (val diff = payload as? TextFieldChange) {
            is TextFieldChange.AccessibilityTextChange -> holder.binding.root.setContentDescription(diff.accessibilityText)
            is TextFieldChange.TextChanged -> holder.binding.root.setText(diff.text)
            is TextFieldChange.SizeChanged -> holder.binding.root.setStyle(diff.size)
            else -> {
                val a11yText = item.props.accessibilityText
                holder.binding.root.setContentDescription(a11yText)

                holder.binding.root.setText(item.props.text)
                holder.binding.root.setStyle(item.props.size)
            }
        }
    }
}
