/*
 * Renders TitleComponent2 items as a single text view, using the same full-or-partial binding
 * scheme as the other delegates. A TitleChange payload updates only its own field: text, size
 * style, font weight or accessibility text. Any other payload, or none at all, rebinds all four
 * fields from the item's props. Nothing here attaches a click listener.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ShortcutComponentContainer
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.TitleChange
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.TitleComponent2
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.AdapterDelegate
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.ClipboardAdapterItem
import com.mercadopago.android.digital_accounts_components.databinding.ClipboardItemTitleBinding

class TitleDelegate : AdapterDelegate<TitleComponent2>(TitleComponent2::class.java) {
    override fun bindItem(
        item: ShortcutComponentContainer,
        holder: RecyclerView.ViewHolder,
        propsChange: ClipboardAdapterItem?,
    ) {
        // The casts rely on DelegateAdapter pairing TitleComponent2 items with holders created by
        // this delegate.
        val uiModel = (item as TitleComponent2)
        val viewHolder = holder as TitleViewHolder
        when (propsChange) {
            is TitleChange.TextChanged -> {
                viewHolder.binding.root.setText(propsChange.text)
            }

            is TitleChange.SizeChanged -> {
                // The size value is applied through the view's style property.
                viewHolder.binding.root.style = propsChange.size
            }

            is TitleChange.FontChanged -> {
                viewHolder.binding.root.setFontWeight(propsChange.font)
            }

            is TitleChange.AccessibilityTextChange -> {
                viewHolder.binding.root.contentDescription = propsChange.accessibilityText
            }

            else -> {
                // A full bind sets the accessibility text first, then the text, style and font
                // weight, all read from props.
                with(viewHolder.binding.root) {
                    contentDescription = uiModel.props.accessibilityText
                    setText(uiModel.props.text)
                    style = uiModel.props.size
                    setFontWeight(uiModel.props.font)
                }
            }
        }
    }

    /**
     * Inflating with attachToRoot false lets RecyclerView add the view to the parent itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TitleViewHolder(
            ClipboardItemTitleBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    LayoutResources.da_components_clipboard_item_title,
                    parent,
                    false
                )
            )
        )
    }

    /**
     * Unlike the button and card holders, this one declares no VIEW_TYPE constant.
     */
    class TitleViewHolder(val binding: ClipboardItemTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
