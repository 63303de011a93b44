/*
 * Keeps one shared set of string ids for the whole app; removing an absent id does nothing.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.balance

object BalanceIdRegistry {

    private val ids: HashSet<String> = HashSet()

    @JvmStatic
    fun removeId(id: String) {
        ids.remove(id)
    }
}
