/*
 * Wraps the accounts endpoint and passes each Retrofit response through getBodyOrThrow, tagged
 * with FETCH_ACCOUNT_MLM_CALCULATOR. By default, each instance builds its own API through
 * TransferAccountsApi.api().
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes

class TransferAccountsService(
    private val transferAccountsApi: TransferAccountsApi = TransferAccountsApi.api()
) {

    suspend fun getAccountWithIdMLM(
        accountId: String,
        transferMethod: String? = null,
    ) = transferAccountsApi
        .getAccount(accountId, transferMethod)
        .getBodyOrThrow(ErrorCodes.FETCH_ACCOUNT_MLM_CALCULATOR)
}
