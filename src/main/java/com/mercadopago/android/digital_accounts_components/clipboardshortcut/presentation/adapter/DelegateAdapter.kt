/*
 * A ListAdapter that sends each item to the delegate registered for that item's exact runtime
 * class. getItemViewType searches the SparseArray for a delegate whose modelClass equals the
 * item's class and returns that delegate's key. onCreateViewHolder and onBindViewHolder then look
 * the delegate up by that key. Diffing comes from ItemDiffCallback. When a diff yields a list of
 * changes, each change goes to bindItem in turn rather than a full rebind.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ShortcutComponentContainer

class DelegateAdapter(private val delegates: SparseArray<AdapterDelegate<*>>) :
    ListAdapter<ShortcutComponentContainer, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    private var submittedList : List<ShortcutComponentContainer>? = null

    /**
     * A linear scan that matches on exact class equality, so an instance of a subclass of a
     * registered model class matches no delegate and gets -1.
     */
    override fun getItemViewType(position: Int): Int {
        return delegates.run {
            for (i in 0 until size()) {
                val viewType = keyAt(i)
                if (valueAt(i).modelClass == getItem(position).javaClass) {
                    return viewType
                }
            }
            -1
        }
    }

    /**
     * A bind without payloads goes through the payload overload with an empty list, which falls
     * into the full-bind branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates[viewType].createViewHolder(parent)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].run { super.onViewAttachedToWindow(holder) }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].run { super.onViewDetachedFromWindow(holder) }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].run { super.onViewRecycled(holder) }
    }

    override fun submitList(list: List<ShortcutComponentContainer>?){
        // Keeps a reference to the list last passed in before handing it to ListAdapter for
        // diffing.
        submittedList = list
        super.submitList(list)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val delegate = delegates[getItemViewType(position)] as AdapterDelegate<ShortcutComponentContainer>
        // Only the last payload is read. For example, if that payload is a list of two changes,
        // bindItem runs twice, once per change, against the same holder.
        val payload = payloads.lastOrNull()
        // A list payload carries only the changed props; otherwise the whole item is bound
        (payload as? List<ClipboardAdapterItem>)?.forEach {
            delegate.bindItem(getItem(position), holder, it)
        } ?: run {
            delegate.bindItem(getItem(position), holder, null)
        }
    }

    class ViewTypeRegistry {
        val viewTypeCache = SparseArray<Any>()
        var lastViewType = 0
    }
}
