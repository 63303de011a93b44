/*
 * Renders ButtonUi items as a button view and updates them either fully or one property at a time.
 * A full bind sets the accessibility text, label and hierarchy, and attaches a click listener
 * built from the first action. A PropsChange payload touches only its matching field, so the click
 * listener from the earlier full bind stays in place.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.cardslist.list.presentation.listing.view.ClickActionListener
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ButtonUi
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.PropsChange
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ShortcutComponentContainer
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.AdapterDelegate
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.ClipboardAdapterItem
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.ClipboardListener
import com.mercadopago.android.digital_accounts_components.databinding.ClipboardItemButtonBinding

class ButtonDelegate(private val listener: ClipboardListener?) :
    AdapterDelegate<ButtonUi>(ButtonUi::class.java) {

    override fun bindItem(
        item: ShortcutComponentContainer,
        holder: RecyclerView.ViewHolder,
        propsChange: ClipboardAdapterItem?,
    ) {
        // Both casts assume DelegateAdapter matched this delegate by ButtonUi class and that the
        // holder came from this delegate's createViewHolder. Any other type here throws
        // ClassCastException.
        val uiModel = (item as ButtonUi)
        val viewHolder = holder as ButtonViewHolder
        when (propsChange) {
            is PropsChange.TitleChanged -> {
                viewHolder.binding.root.setText(propsChange.title)
            }

            is PropsChange.HierarchyChanged -> {
                viewHolder.binding.root.hierarchy = propsChange.hierarchy
            }

            is PropsChange.AccessibilityTextChange -> {
                viewHolder.binding.root.contentDescription = propsChange.accessibilityText
            }

            else -> {
                // A null change, or any change type not handled above, rebinds every field from
                // the model's props.
                viewHolder.binding.run {
                    root.contentDescription = uiModel.props.accessibilityText
                    root.setText(uiModel.props.text)
                    root.hierarchy = uiModel.props.hierarchy
                    // ClickActionListener receives the first action, or null when actions is null
                    // or empty, together with this delegate.
                    root.setOnClickListener(ClickActionListener(uiModel.actions?.firstOrNull(), this@ButtonDelegate, 6))
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ButtonViewHolder(
            ClipboardItemButtonBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    LayoutResources.da_components_clipboard_item_button,
                    parent,
                    false
                )
            )
        )
    }

    class ButtonViewHolder(val binding: ClipboardItemButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * This is 0, the same value CardViewHolder declares. DelegateAdapter chooses view
             * types from its SparseArray keys, not from this constant.
             */
            const val VIEW_TYPE = 0
        }
    }
}
