/*
 * Extension helpers over DashboardHomeState. Two derived flags read the current body and status
 * banner. Two builders return new states through copy: one swaps the body section, the other
 * refreshes the header-related fields from static data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.DashboardStaticData

/**
 * True only when the body and its recent contacts are non-null, the list is empty and the favorite
 * filter is on. A null body or null contacts gives false.
 */
internal val DashboardHomeState.isEmptyList: Boolean
    get() = body?.recentContacts?.isEmpty() == true && isFavoriteFilterActive

internal val DashboardHomeState.hasPendingAction: Boolean
    get() = statusBanner != null

internal fun DashboardHomeState.withSection(section: BodyState?): DashboardHomeState = copy(body = section)

/**
 * The OCR config is taken from the static header's nested search config, and any null link in that
 * chain sets it to null. Fields not listed here, such as body, keep their current values.
 */
internal fun DashboardHomeState.withStaticData(staticData: DashboardStaticData): DashboardHomeState = copy(
    header = staticData.header,
    statusBanner = staticData.statusBanner,
    emptyFavoriteMessage = staticData.emptyFavoritesBanner,
    ocr = staticData.header
        ?.header
        ?.search
        ?.ocr,
    coachMarks = staticData.coachMarks
)
