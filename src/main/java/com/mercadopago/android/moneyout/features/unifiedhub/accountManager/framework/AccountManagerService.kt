/*
 * Unwraps account manager responses from AccountManagerApi for its callers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.framework

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes

internal class AccountManagerService(private val accountManagerApi: AccountManagerApi) {

    /**
     * The request runs first, then its Response and GET_ACCOUNTS_FAILED go to getBodyOrThrow,
     * which decides the return type.
     */
    suspend fun getAccounts(
        profileId: String
    ) = getBodyOrThrow(
        call = accountManagerApi.getAccountManager(profileId),
        errorCode = ErrorCodes.GET_ACCOUNTS_FAILED
    )
}
