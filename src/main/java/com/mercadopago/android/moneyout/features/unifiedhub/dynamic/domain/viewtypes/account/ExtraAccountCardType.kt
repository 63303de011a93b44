/*
 * Holds a title and a list of accounts as a list item that can be diffed against another item.
 * findDelegate checks the title first and then the accounts, returning an AccountCardChange with
 * the newer value, or DefaultDelegate when both match. getItem wraps both fields into an
 * ExtraAccountCardState, and equals and hashCode use the same two fields.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.account

import com.google.android.gms.internal.mlkit_vision_common.J4
import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.AccountItem2

class ExtraAccountCardType(internal val title:String?, internal val accounts: List<AccountItem2>): DelegationSource {

    override fun findDelegate(other: Any) = when (other) {
        is ExtraAccountCardType -> when {
            // A changed title takes priority over changed accounts. Accounts use List equality:
            // two lists of the same size whose elements are pairwise equal, in order, count as
            // unchanged.
            title != other.title -> AccountCardChange.TitleChanged(other.title)
            accounts != other.accounts -> AccountCardChange.OtherAccountsChanged(other.accounts)
            else -> DefaultDelegate
        }
        else -> J4.b(other)
    }

    /**
     * A null title gives the id "", which every untitled card shares.
     */
    override fun id() = title ?: ""

    override fun getItem(): Any = ExtraAccountCardState(title, accounts)

    override fun toString() = "ExtraAccountCardType(title=$title, accounts=$accounts)"

    /**
     * Only accounts is kept as a property; title is a plain constructor parameter.
     */
    inner class ExtraAccountCardState(title: String?, val accounts: List<AccountItem2>?)

    sealed class AccountCardChange: AdapterDelegate {
        data class TitleChanged(val title: String?) : AccountCardChange()
        data class OtherAccountsChanged(val accounts: List<AccountItem2>?) : AccountCardChange()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraAccountCardType) return false

        if (title != other.title) return false
        if (accounts != other.accounts) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title hashes to 0, matching equals, which treats two null titles as equal.
        var result = title?.hashCode() ?: 0
        result = 31 * result + accounts.hashCode()
        return result
    }
}
