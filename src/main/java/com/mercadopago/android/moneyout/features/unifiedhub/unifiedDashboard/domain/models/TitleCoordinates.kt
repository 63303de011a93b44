/*
 * Pairs a Compose Offset with an integer height, with no width.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

import androidx.compose.ui.geometry.Offset

data class TitleCoordinates(
    val offset: Offset,
    val height: Int
)
