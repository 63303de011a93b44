/*
 * Emits an empty-list status built from a fixed key and a title looked up by text key, then emits
 * a loading status.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.DashboardRemoteSource
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.EmptyListStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.LoadingStatus

private suspend inline fun TransferDashboardViewModel.handleRecentAccountsGrouped3() {
            // textRepository is cast to DashboardRemoteSource before getText is called with the
            // empty-title key, and the text it returns becomes the status's second argument.
            emitStatus(
                EmptyListStatus(
                    "empty_list_recents",
                    (textRepository as DashboardRemoteSource).getText("transfer_hub_recent_account_empty_title")
                )
            )
            emitStatus(LoadingStatus)
        }
