/*
 * Fetches account data from the service and returns the response unchanged. On the way, it copies
 * the account name and two confirmation icons into the global AccountManagerConstants and hands
 * the response texts to the crowding repository. Each call overwrites those shared values, so they
 * reflect the latest response.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data.dto.AccountManagerDtoContract
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data.dto.AccountManagerResponse
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.AccountManagerDomainContract
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.framework.AccountManagerConstants
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.framework.AccountManagerService
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem

internal class AccountManagerRepositoryImpl(
    private val accountManagerService: AccountManagerService,
    private val crowdingRepository: DashboardItem,
    private val accountManagerDataSource: AccountManagerDtoContract,
): AccountManagerDomainContract {

    override suspend fun getAccounts(crowding: String?) : ApiResponse<AccountManagerResponse> {
        // If the service call throws, nothing below runs and the shared values keep their earlier
        // contents.
        val response = accountManagerService.getAccounts(crowding)
        // A missing model or name stores an empty string. The icons below become null when any
        // link in their chain is missing, and in every case the previous values are replaced.
        AccountManagerConstants.accountName = response.model?.name ?: ""
        AccountManagerConstants.deleteAccountIcon = response.model?.confirmationModalIcon?.deleteAccount?.value
        AccountManagerConstants.deleteProfileIcon = response.model?.confirmationModalIcon?.deleteProfile?.value
        crowdingRepository.saveCrowdingTexts(response.texts)

        return response
    }

}
