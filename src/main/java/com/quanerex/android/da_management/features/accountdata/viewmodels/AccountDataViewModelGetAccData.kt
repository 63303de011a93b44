/*
 * Fetches a site's account data, maps it and stores it through setAccountData. It emits a loading
 * event and a tracking path first, and a finished event after either outcome.
 */
package com.quanerex.android.da_management.features.accountdata.viewmodels

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.features.model.AccountDataMapper

internal suspend fun AccountDataViewModel.getAccData(siteId: String) {
    try {
            postEvent(AccountDataLoadingState)
            postEvent(AccountDataTrackState("/accounts_admin/account_data/request"))
            val response = api.forSite(siteId).getAccountData()
            val accountData = AccountDataMapper.mapAccountData(response)

            setAccountData(accountData)
    } catch (e: Exception) {
        // Failures from the request, the mapping or the store all land here, with the
        // network-error path and the account-data error code.
        postEvent(AccountDataErrorState(e, "/accounts_admin/account_data/network_error", DaManagementErrorCodes.MLC_ACCOUNT_DATA_ERROR))
    } finally {
        postEvent(AccountDataFinishedState)
    }
}
