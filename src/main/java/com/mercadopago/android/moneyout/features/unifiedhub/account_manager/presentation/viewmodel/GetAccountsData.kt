/*
 * Starts an accounts load: it publishes LoadingStatus first, then gives ErrorStatus for a blank
 * profile id or passes the getAccounts result to handledInfoAccounts.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.ErrorStatus
import com.mercadopago.android.moneyout.features.unifiedhub.account_manager.presentation.status.LoadingStatus

internal suspend fun AccountManagerViewModel.getAccountsData(profileId: String?) {
    setStatus(LoadingStatus)
    if (profileId.isNullOrBlank()) {
        setStatus(ErrorStatus)
        return
    }

    val result = useCases.getAccounts.execute(profileId)
    handledInfoAccounts(result)
}
