/*
 * A DashboardState that holds a list of BannerItem2, where the list itself cannot be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerItem2

data class ShowBannerList(val bannerList: List<BannerItem2>) : DashboardState
