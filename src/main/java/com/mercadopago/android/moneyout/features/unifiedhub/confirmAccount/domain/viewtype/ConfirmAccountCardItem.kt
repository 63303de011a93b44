/*
 * Models a card that lists accounts plus an optional action as a delegation source for a delegate
 * adapter. getItem builds a ConfirmAccountCardData from both fields. findDelegate compares this
 * entry with a replacement to name what changed. equals and hashCode agree on the same two fields.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.viewtype

import com.google.android.gms.internal.mlkit_vision_common.J4
import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.ConfirmAccountActionItem
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.ConfirmAccountItem
import java.util.UUID

class ConfirmAccountCardItem(
    internal val accounts: List<ConfirmAccountItem>,
    internal val action: ConfirmAccountActionItem?
): DelegationSource {

    override fun getItem(): Any {
        return ConfirmAccountCardData(accounts, action)
    }

    /**
     * Accounts use List equality, which needs the same size and pairwise equal elements in the
     * same order. A list change wins over an action change, so when both differ only
     * AccountsChanged comes back, carrying the new list.
     */
    override fun findDelegate(newItem: Any): AdapterDelegate = when (newItem) {
        is ConfirmAccountCardItem -> when {
            accounts != newItem.accounts -> ConfirmAccountChange.AccountsChanged(newItem.accounts)
            action != newItem.action -> ConfirmAccountChange.ActionChanged(newItem.action)
            else -> DefaultDelegate.Instance
        }

        else -> J4.b(newItem)
    }

    /**
     * A new random UUID is produced on every call rather than derived from the fields.
     */
    override fun id(): Any {
        return UUID.randomUUID()
    }

    inner class ConfirmAccountCardData(accounts: List<ConfirmAccountItem>?, action: ConfirmAccountActionItem?) {

    }

    private sealed class ConfirmAccountChange: AdapterDelegate {

        data class AccountsChanged(val accounts: List<ConfirmAccountItem>?): ConfirmAccountChange()

        data class ActionChanged(val action: ConfirmAccountActionItem?): ConfirmAccountChange()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmAccountCardItem) return false

        if (accounts != other.accounts) return false
        if (action != other.action) return false

        return true
    }

    /**
     * A null action adds 0, so an item without an action hashes to exactly 31 *
     * accounts.hashCode().
     */
    override fun hashCode(): Int {
        var result = accounts.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfirmAccountCardItem(accounts=$accounts, action=$action)"
    }
}
