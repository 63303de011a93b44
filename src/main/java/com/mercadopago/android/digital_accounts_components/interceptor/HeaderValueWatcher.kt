/*
 * Copies each finished edit of a header value field into the adapter item at the holder's current
 * position, then hands that item to the holder's valueChanged callback.
 */
package com.mercadopago.android.digital_accounts_components.interceptor

import android.text.Editable
import android.text.TextWatcher

class HeaderValueWatcher(
    private val adapter: HeaderAdapter,
    private val viewHolder: HeaderAdapter.HeaderViewHolder
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // The position is read on every edit rather than stored, so the watcher follows whichever
        // row the holder is bound to now.
        val position = viewHolder.bindingAdapterPosition
        val item = adapter.getItem(position)
        item.headerValue = s.toString()
        viewHolder.valueChanged.invoke(item)
    }
}
