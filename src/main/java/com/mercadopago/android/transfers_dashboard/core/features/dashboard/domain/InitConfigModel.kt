/*
 * Carries the grouped-recent flag together with optional coach marks and an optional modal card.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

data class InitConfigModel(
    val isRecentGroupedEnabled: Boolean,
    val coachMark: List<CoachMark2>?,
    val modalCard: ModalCard?
)
