/*
 * Emits BannerListStatus, referenced as an object with no arguments, as the dashboard's next UI
 * status.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.BannerListStatus

private suspend inline fun TransferDashboardViewModel.handleBannerList3() {
            val uiStatus = BannerListStatus
            emitStatus(uiStatus)
        }
