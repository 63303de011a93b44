/*
 * Dashboard status wrapping a single ExtraMethods value, compared by value through data class
 * equality.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ExtraMethods

data class ShowExtraMethods(val extraMethods: ExtraMethods) : DashboardStatus
