/*
 * Holds an immutable snapshot of the dashboard screen: header and body content, loading and filter
 * flags, snackbar messages, banners, a modal deeplink, a redirect and an error.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mla

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.EmptyFavoritesBanner
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.StatusBanner
import com.mercadopago.android.moneyout.features.dashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.dashboard.domain.models.HeaderState
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType
import com.mercadopago.android.moneyout.utils.error.ErrorData

/**
 * Every field has a default, so DashboardState() is an empty screen that is not loading, with
 * canTransferToNewAccount true. Changes are made with copy, as DiModuleResolver case 0 does.
 */
data class DashboardState(val header: HeaderState? = null, val body: BodyState? = null, val isBodyLoading: Boolean = false, val isFavoriteFilterActive: Boolean = false, val snackBarErrorMessage: String? = null, val snackBarSuccessMessage: String? = null, val statusBanner: StatusBanner? = null, val emptyFavoriteMessage: EmptyFavoritesBanner? = null, val hasTooltipBeenShown: Boolean = false, val modalDeeplink: String? = null, val showPermissionCard: Boolean = false, val showBottomSheet: Boolean = false, val redirect: String? = null, val responseError: ErrorData? = null, val crowdingTexts: Map<String, String>? = null, val showSnackBarWithType: SnackBarType? = null, val canTransferToNewAccount: Boolean = true)
