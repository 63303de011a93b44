/*
 * A DashboardState that wraps one BannerBottomInformation2 value, and data class equality compares
 * only that value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerBottomInformation2

data class ShowBannerBottomInformation(val bannerBottomInformation: BannerBottomInformation2) : DashboardState
