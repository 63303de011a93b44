/*
 * Maps a BaseConditions snapshot to one ViewState2 by checking conditions in a fixed priority
 * order. Device and token conditions come first, and any that applies ends the check. Only when
 * none applies does the remote flag pix_nfc_enabled decide whether the Pix token event becomes a
 * Pix view state or the result falls back to Unknown.
 */
package com.quanerex.android.nfcpayments.payments.domain.usecase

import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixTokenCancelled
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixTokenError
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixTokenFinished
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixTokenInProgress
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixTokenPaused
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixTokenReady
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.AppDefault
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.Loading2
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.NfcDisabled
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.NoNetwork
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PixCancelled
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PixErrorState
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PixFinished
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PixPaused
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PixReady
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PixTokenizationInProgress
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.TokenPaused
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.Unknown
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.ViewState2
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object PaymentStateResolver {

    fun resolve(conditions: BaseConditions): ViewState2? {
        val basicState = with(conditions) {
            // The first true branch wins, so NFC disabled outranks app default, which outranks
            // token paused, which outranks no network; for example nfcEnabled=false with
            // tokenPaused=true gives NfcDisabled.
            when {
                (nfcEnabled == null || networkConnected == null || isNotAppDefaultRestrictive == null || tokenPaused == null) -> {
                    // Any of the four flags still being null keeps the screen loading, while a
                    // null pix does not count here.
                    Loading2
                }
                nfcEnabled == false -> {
                    NfcDisabled(networkConnected)
                }
                // This branch is reached only when all four flags are non-null, so the flag can be
                // used directly as a condition.
                isNotAppDefaultRestrictive -> {
                    AppDefault(networkConnected)
                }
                tokenPaused -> {
                    TokenPaused
                }
                networkConnected == false -> {
                    NoNetwork
                }
                else -> {
                    // Null means no blocking condition applies, so the Pix checks below run.
                    null
                }
            }
        }

        if (basicState != null) return basicState

        // Pix states are shown only when this remote flag is on, with false passed as its default
        // value.
        if (!FeatureFlagChecker.isFeatureEnabled("pix_nfc_enabled", false)) {
            return Unknown
        }

        // A null or unlisted pix event also yields Unknown.
        return when (conditions.pix) {
            PixTokenReady -> PixReady
            PixTokenCancelled -> PixCancelled
            PixTokenError -> PixErrorState
            PixTokenInProgress -> PixTokenizationInProgress
            PixTokenFinished -> PixFinished
            PixTokenPaused -> PixPaused
            else -> Unknown
        }
    }
}
