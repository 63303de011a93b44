/*
 * Pairs an optional top bar with an optional header as one immutable value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.TopBar

/**
 * Both fields are nullable, so callers must handle a missing top bar or header.
 */
data class HeaderState(
    val topBar: TopBar?,
    val header: Header?
)
