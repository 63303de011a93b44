/*
 * Bundles the grouped-recents flag with optional coach marks and an optional modal card.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

data class InitConfigModel(
    val isRecentGroupedEnabled: Boolean,
    val coachMark: List<CoachMark2>?,
    val modalCard: ModalCard?
)
