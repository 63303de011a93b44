/*
 * Defines the contract every per-type delegate fulfils: it names the exact model class it handles,
 * creates a view holder for that class, and binds an item either fully or for one changed prop.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ShortcutComponentContainer

abstract class AdapterDelegate<T : ShortcutComponentContainer>(
    val modelClass: Class<T>
) {
    abstract fun bindItem(item: ShortcutComponentContainer, holder: RecyclerView.ViewHolder, propsChange: ClipboardAdapterItem?)

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}
