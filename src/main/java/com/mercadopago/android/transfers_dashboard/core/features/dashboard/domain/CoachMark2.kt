/*
 * Holds one coach mark step: its position, text and button label.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

data class CoachMark2(
    val position: Int,
    val text: String,
    val buttonText: String
)
