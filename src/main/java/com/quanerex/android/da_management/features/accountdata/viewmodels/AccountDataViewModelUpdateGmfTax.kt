/*
 * Turns a switch toggle into a request that creates or deletes the GMF tax setting for a site. The
 * response is mapped together with the requested status and posted as an updated state, with
 * loading posted before and finished after.
 */
package com.quanerex.android.da_management.features.accountdata.viewmodels

import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.features.model.AccountDataGmfTaxUpdateBody
import com.quanerex.android.da_management.features.model.AccountDataMapper
import retrofit2.HttpException

internal suspend fun AccountDataViewModel.updateGmfTax(status: AndesSwitchStatus, siteId: String) {
    try {
        postEvent(AccountDataLoadingState)
        // This when has no else branch, so it must cover every switch status: CHECKED sends
        // "create" and UNCHECKED sends "delete".
        val action: String = when (status) {
            AndesSwitchStatus.CHECKED -> "create"
            AndesSwitchStatus.UNCHECKED -> "delete"
        }
        val response = api.forSite(siteId).updateGmfTax(AccountDataGmfTaxUpdateBody(action))
        val gmfTaxUpdate = AccountDataMapper.mapGmfTaxUpdate(response, status)
        postEvent(GmfTaxUpdatedState(gmfTaxUpdate))
    } catch (e: HttpException) {
        verifyErrorException(e, status)
    } catch (e: Exception) {
        postEvent(AccountDataErrorState(e, "", DaManagementErrorCodes.MC0_TAX_EXEMPT_ACCOUNT_DATA_ERROR))
    } finally {
        postEvent(AccountDataFinishedState)
    }
}
