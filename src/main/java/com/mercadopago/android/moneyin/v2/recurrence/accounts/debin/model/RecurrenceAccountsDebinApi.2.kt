/*
 * Fetches recurrence bank accounts by delegating to a provider held in the companion object,
 * running the call on the IO dispatcher and returning its response unchanged.
 */
package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.mercadopago.android.moneyin.v2.recurrence.accounts.model.AccountsError
import com.mercadopago.android.moneyin.v2.recurrence.accounts.model.AccountsRepository
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecurrenceAccountsDebinApi : AccountsRepository() {

    override suspend fun fetchAccounts(): RecurrenceBaseResponse<AccountsError>? {
        return withContext(Dispatchers.IO) {
            // When provider is null the safe call gives null, which the view model reports as an
            // invalid-accounts error.
            provider?.fetchAccounts()
        }
    }

    companion object {
        private var provider: Environment? = null
    }
}
