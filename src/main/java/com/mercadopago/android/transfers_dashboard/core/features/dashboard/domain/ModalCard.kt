/*
 * Holds a modal card's required close and primary actions and its list of pages.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

data class ModalCard(
    val closeAction: Action2,
    val primaryAction:Action2,
    val pages: List<Pages>
)
