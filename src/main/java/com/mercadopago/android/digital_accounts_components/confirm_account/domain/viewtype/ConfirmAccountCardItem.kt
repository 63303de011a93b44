/*
 * Card entry that holds a list of account items and an optional action, and reports what changed
 * against a newer card. createItem compares the account lists first, using List equality and so
 * ConfirmAccountItem.equals on each element in order. It then compares the action. The result is a
 * change carrying the other card's value, or DefaultAdapterItem.INSTANCE.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.domain.viewtype

import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.AdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.DefaultAdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ItemAdapter
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccountActionItem
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccountItem
import java.util.UUID

class ConfirmAccountCardItem(
    val accounts: List<ConfirmAccountItem>,
    val action: ConfirmAccountActionItem?
) : ItemAdapter {

    inner class ConfirmAccountCardData(
        val accounts: List<ConfirmAccountItem>?,
        private val action: ConfirmAccountActionItem?)

    /**
     * Builds a fresh ConfirmAccountCardData that holds this card's list and action references; the
     * list is not copied here.
     */
    override fun getItem(): Any = ConfirmAccountCardData(
        this.accounts,
        this.action)

    override fun createItem(other: Any): AdapterItem {

        return if (other is ConfirmAccountCardItem) {

            // Lists that differ in any element, in length or in order yield AccountsChanged even
            // if the action also changed. ActionChanged appears only when the lists are equal. For
            // example, the same accounts with a new action give ActionChanged(other.action).
            if (this.accounts != other.accounts) {
                ConfirmAccountCardChange.AccountsChanged(other.accounts)
            } else if (this.action != other.action) {
                ConfirmAccountCardChange.ActionChanged(other.action)
            } else {
                DefaultAdapterItem.INSTANCE
            }
        } else {
            DefaultAdapterItem.INSTANCE
        }
    }

    sealed class ConfirmAccountCardChange : AdapterItem {
        data class AccountsChanged(val accounts: List<ConfirmAccountItem>?) : ConfirmAccountCardChange()
        data class ActionChanged(val action: ConfirmAccountActionItem?) : ConfirmAccountCardChange()
    }

    override fun id(): Any {
        // Random per call, so the id differs on each invocation.
        return UUID.randomUUID()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ConfirmAccountCardItem) {
            return false
        }

        val otherCard = other
        if (accounts != otherCard.accounts) {
            return false
        }

        if (action != otherCard.action) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null action hashes as 0. accounts is non-null and hashes by its elements.
        var result: Int = accounts.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfirmAccountCardItem(accounts=$accounts, action=$action)"
    }
}
