/*
 * Base class for one kind of row: a subclass fixes the exact model class it handles, builds its
 * view holder, binds an item with its payload list, and may override recycle, which does nothing
 * by default.
 */
package com.mercadopago.android.moneyout.commons.delegateAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An item of the types registered in the Delegate adapter class.
 */
abstract class DelegateAdapterItem(modelClass: Class<out Any>) {

    val modelType: Class<out Any> = modelClass

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bind(item: Any,
                      holder: RecyclerView.ViewHolder,
                      payloads: ArrayList<AdapterDelegate>)

    open fun recycle(viewHolder: RecyclerView.ViewHolder) {}
}
