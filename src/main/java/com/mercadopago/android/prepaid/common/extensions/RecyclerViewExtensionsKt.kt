/*
 * Extension helpers that give a RecyclerView a linear layout, attach a PrepaidComponentAdapter and
 * hand it the component list. They also add a divider decoration when the styles request one.
 */
package com.mercadopago.android.prepaid.common.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.styles.Styles
import com.mercadopago.android.prepaid.common.widgets.PrepaidListDividerDecoration

fun RecyclerView.setUpList(adapter: PrepaidComponentAdapter, list: List<Component>) {
    // LinearLayoutManager built from only a context lays items out vertically.
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    adapter.submitList(list)
}

fun RecyclerView.addDividerIfNeeded(styles: Styles) {
    // A null showDivider counts as false, so no divider is added.
    if (styles.showDivider == true) {
        addItemDecoration(PrepaidListDividerDecoration(context))
    }
}
