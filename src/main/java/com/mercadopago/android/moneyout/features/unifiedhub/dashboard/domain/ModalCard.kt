/*
 * Holds a modal's close and primary actions plus its list of pages.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

data class ModalCard(
    val closeAction: Action2,
    val primaryAction: Action2,
    val pages: List<Pages>
)
