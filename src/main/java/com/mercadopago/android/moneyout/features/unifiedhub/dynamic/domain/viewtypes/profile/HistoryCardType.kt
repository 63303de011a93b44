/*
 * Models an internal history card with an optional title, an optional history list and an optional
 * contingency, and names the first field in which a newer instance differs. getItem wraps the
 * three values in a new HistoryCardState. findDelegate compares title, then accounts, then
 * contingency, and returns exactly one Change or DefaultDelegate.instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile

import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.HistoryContingency
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.HistoryItem

internal data class HistoryCardType(val title: String?, val accounts: List<HistoryItem>?, val contingency: HistoryContingency?) : DelegationSource {
    override fun getItem(): Any = HistoryCardState(title, accounts, contingency)

    /**
     * The unqualified fields inside run are those of other; a null list in one card and an empty
     * list in the other count as AccountsChanged.
     */
    override fun findDelegate(other: Any): AdapterDelegate = (other as? HistoryCardType)
            ?.run {
                when {
                    this@HistoryCardType.title != title -> HistoryCardType.Change.TitleChanged(title)
                    this@HistoryCardType.accounts != accounts -> HistoryCardType.Change.AccountsChanged(accounts)
                    this@HistoryCardType.contingency != contingency -> HistoryCardType.Change.ContingencyChanged(contingency)
                    else -> DefaultDelegate.instance
                }
            } ?: DefaultDelegate.instance

    /**
     * Cards whose titles are both null or empty share the id "" with each other.
     */
    override fun id(): Any = title.orEmpty()

    /**
     * Only accounts is kept as a property; title and contingency are not stored.
     */
    inner class HistoryCardState(title: String?, val accounts: List<HistoryItem>?, contingency: HistoryContingency?)

    sealed class Change : AdapterDelegate {
        data class TitleChanged(val title: String?) : Change()
        data class AccountsChanged(val accounts: List<HistoryItem>?) : Change()
        data class ContingencyChanged(val contingency: HistoryContingency?) : Change()
    }
}
