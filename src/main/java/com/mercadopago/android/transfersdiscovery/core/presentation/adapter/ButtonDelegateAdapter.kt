/*
 * Binds a button row from a ButtonUi model, either in full or, for a ButtonEvent payload, by
 * changing only the content description, title or hierarchy. A full bind attaches a click listener
 * built from the holder and the model's first action, then applies the accessibility text, title
 * and hierarchy from props.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.DispatchingClickListener
import com.mercadopago.android.transfersdiscovery.core.LayoutIds
import com.mercadopago.android.transfersdiscovery.core.common.adapter.AdapterDelegate
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapterContract
import com.mercadopago.android.transfersdiscovery.core.databinding.ButtonItemBinding
import com.mercadopago.android.transfersdiscovery.core.domain.models.ButtonEvent
import com.mercadopago.android.transfersdiscovery.core.domain.models.ButtonUi

internal class ButtonDelegateAdapter(
    private val validations: () -> Boolean,
    private val submit: () -> Unit
) : AdapterDelegate<ButtonUi>(ButtonUi::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.transfersdiscovery_core_item_button, parent, false)
        return ViewHolder(ButtonItemBinding.bind(view))
    }

    override fun bind(
        position: Int,
        model: ButtonUi,
        viewHolder: RecyclerView.ViewHolder,
        payload: ItemAdapterContract?
    ) {
        with(viewHolder as ViewHolder) {
            // Any payload that is not a ButtonEvent, including null, leads to a full bind.
            when (val event = payload as? ButtonEvent) {
                is ButtonEvent.AccessibilityTextChange -> binding.root.setContentDescription(
                    event.accessibilityText
                )
                is ButtonEvent.TitleChanged -> binding.root.setText(event.title)
                is ButtonEvent.HierarchyChanged -> binding.root.setHierarchy(event.hierarchy)
                else -> with(model) {
                    // Only the first action is used; with a null or empty action list, no listener
                    // is set here.
                    actions?.firstOrNull()?.let {
                        binding.root.setOnClickListener(DispatchingClickListener(holder = viewHolder, action = it, 3))
                    }
                    // Props supply the displayed values; the click action comes from the model's
                    // actions instead.
                    with(props) {
                        binding.root.setContentDescription(accessibilityText)
                        binding.root.setText(title)
                        binding.root.setHierarchy(hierarchy)
                    }
                }
            }
        }
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter instance.
     */
    inner class ViewHolder(
        val binding: ButtonItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
