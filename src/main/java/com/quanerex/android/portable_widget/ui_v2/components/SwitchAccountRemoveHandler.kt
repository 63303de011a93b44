/*
 * Handles an account removal by dropping the adapter entry at the given index, then reporting the
 * selection and updated list to the module and dismissing.
 */
package com.quanerex.android.portable_widget.ui_v2.components

internal class SwitchAccountRemoveHandler(
    private val module: PortableWidgetSwitchAccountModule
) : Function2<Int, String, Unit> {

    override fun invoke(p1: Int, p2: String) {
        val index = p1
        val currentAccount = p2

        val adapter = module.adapter
        // A negative index skips removal, but the selection, update and dismissal still happen.
        if (index >= 0) {
            val accountsList = ArrayList(adapter.accounts)
            accountsList.removeAt(index)
            adapter.accounts.clear()
            adapter.accounts.addAll(accountsList)
            adapter.notifyDataSetChanged()
        }
        module.onAccountSelected(currentAccount)
        module.onAccountsUpdated(module.adapter.accounts)
        module.onDismiss()
    }
}
