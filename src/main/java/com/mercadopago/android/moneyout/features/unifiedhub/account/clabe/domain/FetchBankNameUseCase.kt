/*
 * Looks up bank account details for a card BIN and token id through ClabeFormApi and wraps the
 * reply's model in a SetBankAccount action; any exception is logged under this class's simple name
 * and mapped to ClabeResetAction instead of being thrown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.mercadopago.android.digital_accounts_components.extensions.logError
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.ClabeFormApi

class FetchBankNameUseCase(
    private val formApi: ClabeFormApi = ClabeFormApi.createApi()
) {
    suspend fun execute(bin: String, cardTokenId: String): ClabeAction {
        return try {
            val response = formApi.getBankAccount(bin, cardTokenId)
            SetBankAccount(response.model)
        } catch (e: Exception) {
            logError(this::class.java.simpleName, e)
            ClabeResetAction
        }
    }
}
