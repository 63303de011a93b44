/*
 * A DashboardState holding a non-null list of CoachMark2 entries, which may still be empty.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.CoachMark2

data class ShowCoachMark(
    val coachMark: List<CoachMark2>
) : DashboardState
