/*
 * Models a transfer card by its mutable account list and optional action, and reports how a newer
 * instance differs from this one. getItem wraps both values in a new TransferCardState on each
 * call, and id keys the item by its account count. findDelegate reports at most one Change: it
 * checks accounts before action and returns DefaultDelegate.instance when neither differs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.account

import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.AccountItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.TransferActionItem

data class TransferCardType(val accounts: MutableList<AccountItem>, val action: TransferActionItem?) : DelegationSource {
    override fun getItem(): Any = TransferCardState(accounts, action)

    /**
     * Inside run the unqualified names belong to other, so each Change carries the newer value; an
     * argument that is not a TransferCardType yields DefaultDelegate.instance.
     */
    override fun findDelegate(other: Any): AdapterDelegate = (other as? TransferCardType)
            ?.run {
                when {
                    this@TransferCardType.accounts != accounts -> TransferCardType.Change.AccountsChanged(accounts)
                    this@TransferCardType.action != action -> TransferCardType.Change.ActionChanged(action)
                    else -> DefaultDelegate.instance
                }
            } ?: DefaultDelegate.instance

    /**
     * Two cards with three accounts each get the same id, even if the accounts themselves differ.
     */
    override fun id(): Any = accounts.size

    inner class TransferCardState(val accounts: MutableList<AccountItem>?, action: TransferActionItem?)

    sealed class Change : AdapterDelegate {
        data class AccountsChanged(val accounts: MutableList<AccountItem>?) : Change()
        data class ActionChanged(val action: TransferActionItem?) : Change()
    }
}
