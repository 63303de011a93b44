/*
 * Holds account types per instance, unlike the shared bank list, and finds one by exact,
 * case-sensitive id; until setAccountTypes is called on the same instance, every lookup returns
 * null.
 */
package com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.repositories

import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount

class AccountTypesRepository {

    private var accountTypes: List<TransferBankAccount.Type> = arrayListOf()

    fun findAccountTypeById(id: String): TransferBankAccount.Type? {
        return accountTypes.firstOrNull {
            it.id == id
        }
    }

    fun setAccountTypes(items: List<TransferBankAccount.Type>) {
        accountTypes = items
    }
}
