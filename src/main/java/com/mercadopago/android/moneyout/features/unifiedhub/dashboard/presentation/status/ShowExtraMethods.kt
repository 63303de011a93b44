/*
 * A DashboardState that wraps a single non-null ExtraMethods value, with equality based on it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.ExtraMethods

data class ShowExtraMethods(val extraMethods: ExtraMethods) : DashboardState
