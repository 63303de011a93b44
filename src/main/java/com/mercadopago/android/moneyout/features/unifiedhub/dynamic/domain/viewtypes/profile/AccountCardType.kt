/*
 * Models an account card with an optional title, an account list and an optional action, and names
 * the first field in which a newer instance differs. getItem packs the three values into a new
 * AccountCardState, and id keys the item by title. findDelegate checks title, then accounts, then
 * action, so when several fields differ only the title change is reported.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile

import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.AccountItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.TransferActionItem

data class AccountCardType(val title: String?, val accounts: List<AccountItem>, val action: TransferActionItem?) : DelegationSource {
    override fun getItem(): Any = AccountCardState(title, accounts, action)

    override fun findDelegate(other: Any): AdapterDelegate = (other as? AccountCardType)
            ?.run {
                when {
                    this@AccountCardType.title != title -> AccountCardType.Change.TitleChanged(title)
                    // This is reached only when the titles match; lists are compared in order, so
                    // the same accounts in a new order count as AccountsChanged.
                    this@AccountCardType.accounts != accounts -> AccountCardType.Change.AccountsChanged(accounts)
                    this@AccountCardType.action != action -> AccountCardType.Change.ActionChanged(action)
                    else -> DefaultDelegate.instance
                }
            } ?: DefaultDelegate.instance

    /**
     * A null title and an empty title give the same id.
     */
    override fun id(): Any = title.orEmpty()

    /**
     * Only accounts stays readable on the state; title and action are constructor parameters that
     * are not stored.
     */
    inner class AccountCardState(title: String?, val accounts: List<AccountItem>?, action: TransferActionItem?)

    sealed class Change : AdapterDelegate {
        data class TitleChanged(val title: String?) : Change()
        data class AccountsChanged(val accounts: List<AccountItem>?) : Change()
        data class ActionChanged(val action: TransferActionItem?) : Change()
    }
}
