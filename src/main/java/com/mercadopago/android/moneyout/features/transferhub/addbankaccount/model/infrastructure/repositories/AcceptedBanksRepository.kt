/*
 * Looks up accepted banks in one list shared by all instances, so a list set through any instance
 * is what every other instance reads. Lookups return the first match, or null before any list is
 * set.
 */
package com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.repositories

import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount

class AcceptedBanksRepository {

    fun findBankByName(name: String): TransferBankAccount.Bank? {
        return acceptedBanks.firstOrNull {
            it.description.equals(name, ignoreCase = true)
        }
    }

    fun findMpBank(): TransferBankAccount.Bank? {
        return acceptedBanks.firstOrNull {
            it.isMp == true
        }
    }

    fun setAcceptedBanks(items: List<TransferBankAccount.Bank>) {
        // Replaces the list for every instance at once, including the repositories created inside
        // the validators.
        acceptedBanks = items
    }

    companion object {
        // Shared by every repository instance
        private var acceptedBanks: List<TransferBankAccount.Bank> = arrayListOf()
    }
}
