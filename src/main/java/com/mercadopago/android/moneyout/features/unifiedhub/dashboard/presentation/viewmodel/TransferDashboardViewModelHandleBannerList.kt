package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Banner
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.BannerListState

/**
 * Updates the UI with a new list of banners and sets the status to BannerListState.
 *
 * @param bannerList List of banners to display in the UI.
 */
private suspend fun TransferDashboardViewModel.handleBannerList(bannerList: List<Banner>) {
    // An empty list still produces a BannerListState.
    updateStatus(BannerListState(bannerList))
}
