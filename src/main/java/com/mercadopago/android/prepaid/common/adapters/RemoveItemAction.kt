/*
 * Removes the item at a fixed position by submitting a modified copy of the adapter's current
 * list.
 */
package com.mercadopago.android.prepaid.common.adapters

internal class RemoveItemAction(
    private val adapter: ComponentsAdapter,
    private val position: Int,
) : () -> Unit {

    override fun invoke() {
        val list = adapter.currentList.toMutableList()
        list.removeAt(position)
        adapter.submitList(list)
    }
}
