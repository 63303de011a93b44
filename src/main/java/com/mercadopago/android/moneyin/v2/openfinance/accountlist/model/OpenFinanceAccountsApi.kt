/*
 * Fetches the Open Finance bank account list off the main thread. getBankAccounts switches to the
 * IO dispatcher and calls the remote service. On any failure it hands the throwable to the
 * exception handler together with the accounts error code.
 */
package com.mercadopago.android.moneyin.v2.openfinance.accountlist.model

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.commons.data.remote.api.exceptionhandler.ExceptionHandler
import com.mercadopago.android.moneyin.v2.openfinance.commons.OpenFinanceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenFinanceAccountsApi(
    private val exceptionHandler: ExceptionHandler = ExceptionHandler()
) {

    suspend fun getBankAccounts(): OpenFinanceResponse<AccountListResponse> =
        withContext(Dispatchers.IO) {
            runCatching {
                OpenFinanceAccountsApi.createService().getBankAccounts()
            }.getOrElse {
                // Maps the failure to an API error and throws it
                exceptionHandler.handle(it, ApiErrorCode.OF_ACCOUNTS_ERROR_ID)
            }
        }

    /**
     * Left empty so that createService can be attached to it as an extension.
     */
    companion object
}
