/*
 * Dashboard status holding a list of CoachMark2 values, passed together as one list.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.CoachMark2

data class ShowCoachMark(val coachMark: List<CoachMark2>) : DashboardStatus
