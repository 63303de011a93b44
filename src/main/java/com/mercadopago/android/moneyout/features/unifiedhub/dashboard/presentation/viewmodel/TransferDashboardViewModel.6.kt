/*
 * Turns a transfer dashboard response or a header response into a fixed sequence of section
 * handler calls, then sets the status to SuccessState. Both paths pass each nullable field of
 * TransferDashboardHeader through safe calls, so a null header sends null to every handler. The
 * two paths share the clipboard, deeplink, config-and-text and section handlers, but only the
 * dashboard path stores isRegulatedUser in the session repository.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardHeader
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.SuccessState
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class TransferDashboardViewModel(
    private val transferSessionRepository: TransferSessionRepository
): ViewModel() {
    private suspend fun handleSuccessDashboardResponse(
        domain: TransferDashboardHeader?,
        config: Map<String, String>?,
        text: Map<String, String>?
    ) {
        handleRecentAccountsNoGrouped(domain?.recentAccounts)
        // Clipboard setup runs with config before showClipboardShortcut, which takes no arguments.
        handleClipboardShortcutSetup(config)
        showClipboardShortcut()
        showRedirectDeeplink(config)
        handleConfigAndText(config, text)

        handleWithdrawMethods(domain?.withdrawMethods)
        handleVoiceOfCostumer(domain?.voiceOfCostumer)
        handleBannerBottomInformation(domain?.bannerBottomInformation)
        handleBannerList(domain?.bannerList)
        handleTransferExperience(domain?.transferExperience)
        handleExtraMethods(domain?.extraMethods)

        // Written before the regulated flow banner handler runs; a null header stores null.
        transferSessionRepository.isRegulatedUser = domain?.isRegulatedUser

        handleRegulatedFlowBanner(domain?.regulatedFlowBanner)
        handleTimeOutConfiguration(domain?.timeOutConfiguration)

        // Runs only after every handler call above has returned.
        setStatus(SuccessState)
    }

    /**
     * Differs from the dashboard path: coach marks instead of recent accounts, adds the newbie
     * modal, leaves isRegulatedUser untouched, and handles timeout before the regulated banner.
     */
    private suspend fun handleSuccessHeaderResponse(
        domain: TransferDashboardHeader?,
        config: Map<String, String>?,
        text: Map<String, String>?
    ) {
        handleCoachMark(domain?.coachMarks)
        handleClipboardShortcutSetup(config)
        showClipboardShortcut()
        showRedirectDeeplink(config)
        handleConfigAndText(config, text)

        handleWithdrawMethods(domain?.withdrawMethods)
        handleVoiceOfCostumer(domain?.voiceOfCostumer)
        handleBannerBottomInformation(domain?.bannerBottomInformation)
        handleBannerList(domain?.bannerList)
        handleTransferExperience(domain?.transferExperience)
        handleExtraMethods(domain?.extraMethods)

        handleModalNewbieUser(domain?.modalNewbieUser)

        handleTimeOutConfiguration(domain?.timeOutConfiguration)
        handleRegulatedFlowBanner(domain?.regulatedFlowBanner)

        setStatus(SuccessState)
    }
}
