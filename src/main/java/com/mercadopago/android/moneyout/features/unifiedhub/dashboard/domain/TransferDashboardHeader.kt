/*
 * Groups the data for a transfer dashboard header into one immutable value, with one field for
 * each part, such as withdraw methods, banners, recent accounts and a modal card.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

import com.quanerex.android.transfers_components.core.model.regulatedflow.RegulatedFlowBanner

/**
 * Every property is nullable, so each part may be missing.
 */
data class TransferDashboardHeader(
    val withdrawMethods: List<WithDrawMethod>?,
    val voiceOfCostumer: VoiceOfCostumer?,
    val bannerList: List<BannerItem>?,
    val transferExperience: TransferExperience?,
    val recentAccounts: List<RecentAccount>?,
    val isRegulatedUser: Boolean?,
    val regulatedFlowBanner: RegulatedFlowBanner?,
    val inactivityConfiguration: InactivityConfiguration?,
    val extraMethods: ExtraMethods?,
    val bannerBottomInformation: BannerBottomInformation?,
    val coachMark: List<CoachMark>?,
    val modalCard: ModalCard?
)
