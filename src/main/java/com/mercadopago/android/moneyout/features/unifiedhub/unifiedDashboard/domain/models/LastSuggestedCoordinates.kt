/*
 * Pairs a Compose Offset with an integer width and height.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

import androidx.compose.ui.geometry.Offset

data class LastSuggestedCoordinates(
    val offset: Offset,
    val width: Int,
    val height: Int
)
