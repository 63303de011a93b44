/*
 * Dashboard status holding a list of BannerItem2; nothing here stops the list from being empty.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.BannerItem2

data class ShowBannerList(val bannerList: List<BannerItem2>) : DashboardStatus
