/*
 * Tells DiffUtil how to compare shortcut components. Identity is class plus id, sameness is
 * equality of content, and the change payload is whatever filterComponents reports between the old
 * and new item.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ShortcutComponentContainer

class ItemDiffCallback : DiffUtil.ItemCallback<ShortcutComponentContainer>() {
    override fun areContentsTheSame(
        oldItem: ShortcutComponentContainer,
        newItem: ShortcutComponentContainer
    ): Boolean {
        return oldItem.content == newItem.content
    }

    override fun areItemsTheSame(
        oldItem: ShortcutComponentContainer,
        newItem: ShortcutComponentContainer
    ): Boolean {
        // Requiring the same class keeps two different component types that share an id from being
        // treated as the same item.
        return oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id
    }

    override fun getChangePayload(
        oldItem: ShortcutComponentContainer,
        newItem: ShortcutComponentContainer
    ): Any? {
        return oldItem.filterComponents(newItem)
    }
}
