/*
 * Holds the dashboard home screen's UI state as one immutable data class, so a change is made by
 * copying it with altered fields. Every field has a default, so DashboardHomeState() describes an
 * initial screen with no header, body, banners, messages or modals.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.EmptyFavoritesBanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.StatusBanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.EventSnackbar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.HeaderState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.LocationPermissionModal

/**
 * Every Boolean defaults to false except hasPermission, which starts as true, so permission counts
 * as granted until a copy sets it otherwise. The ocr field is read by the home path of
 * HomeScannerClickAction, and while ocr is null a scanner click does nothing.
 */
internal data class DashboardHomeState(
    val header: HeaderState? = null,
    val body: BodyState? = null,
    val isFavoriteFilterActive: Boolean = false,
    val wasErrorScreenRetried: Boolean = false,
    val snackBarErrorMessage: String? = null,
    val snackBarSuccessMessage: String? = null,
    val statusBanner: StatusBanner? = null,
    val emptyFavoriteMessage: EmptyFavoritesBanner? = null,
    val ocr: Header.OCR? = null,
    val coachMark: List<UnifiedDashboardResponse.CoachMark>? = null,
    val hasTooltipBeenShown: Boolean = false,
    val modalDeeplink: String? = null,
    val modalIdentifier: String? = null,
    val hasPermission: Boolean = true,
    val eventSnackbar: EventSnackbar? = null,
    val locationPermissionModal: LocationPermissionModal? = null,
    val shouldBlockClipboard: Boolean = false,
    val locationPermissionSnackbar: LocationPermissionModal.SuccessSnackbar? = null
)
