/*
 * Keeps identification types in a per-instance list and returns the first with an exact id match,
 * or null; an instance must get setTypes before its lookups can find anything.
 */
package com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.repositories

import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount

class IdentificationTypesRepository {

    private var types: List<TransferBankAccount.Identification.Type> = arrayListOf()

    fun findIdentificationTypeById(id: String): TransferBankAccount.Identification.Type? {
        return types.firstOrNull {
            it.id == id
        }
    }

    fun setTypes(items: List<TransferBankAccount.Identification.Type>) {
        types = items
    }
}
