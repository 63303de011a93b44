package com.mercadopago.android.moneyout.features.accountManager.data.datasource.service

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.ConfigRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ConfigRepository

/**
 * configRepository must be a ConfigRepositoryImpl: getUserAccounts casts it, so another
 * implementation fails with ClassCastException. Config texts are saved only after getBodyOrThrow
 * returns a body.
 */
class AccountManagerServiceImpl(
    val accountManagerApi: AccountManagerApi,
    private val configRepository: ConfigRepository
) {
    //Account Manager
    suspend fun getUserAccounts(id: String?): ApiResponse<AccountManagerResponse> =
        accountManagerApi.getContactAccountManager(id).getBodyOrThrow(ErrorCodes.GET_ACCOUNTS_FAILED).also {
            (configRepository as ConfigRepositoryImpl).saveConfigTexts(it.config)
        }
}
