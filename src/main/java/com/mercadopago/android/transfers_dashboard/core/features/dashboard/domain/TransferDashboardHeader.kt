/*
 * Immutable value holding every section of the header; each is optional.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

/**
 * Every field is nullable, even the Boolean flag, so consumers must treat a missing section as
 * null.
 */
data class TransferDashboardHeader(
    val withdrawMethods: List<WithDrawMethod>?,
    val voiceOfCostumer: VoiceOfCostumer?,
    val bannerList: List<BannerItem>?,
    val transferExperience: TransferExperience?,
    val recentAccounts: List<RecentAccount>?,
    val isRegulatedUser: Boolean?,
    val inactivityConfiguration: InactivityConfiguration?,
    val extraMethods: ExtraMethods?,
    val coachMark: List<CoachMark>?
)
