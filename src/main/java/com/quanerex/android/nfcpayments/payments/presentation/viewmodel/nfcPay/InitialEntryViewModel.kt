package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.T4
import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlags
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.AntennaStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.AnyTokenActiveValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.AnyTokenReadyValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcAntennaObserver
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcPaymentsInitializedConstraintValidator
import com.quanerex.android.nfcpayments.core.utils.NfcUtils
import com.quanerex.android.nfcpayments.payments.presentation.model.BackendCard
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Each call launches a separate coroutine, so overlapping calls may interleave their state writes.
 */
private fun InitialEntryViewModel.refreshBaseStates() {
    viewModelScope.launch {
        val isNfcEnabledFromHelper = tapAndPayHelper.isNfcEnabled()
        nfcEnabledState.value = isNfcEnabledFromHelper

        // True only when the helper reports the device supported and not restricted.
        cardsState.value = !(tapAndPayHelper.isRestricted() || !tapAndPayHelper.isSupported())

        val isNfcAvalaible = NfcUtils.isNfcAvailable(getApplication<Application>())
        enrollmentState.value = isNfcAvalaible

        val isInitialized = NfcPaymentsInitializedConstraintValidator.create(getApplication()).check()
        val isTokenizationReady = AnyTokenReadyValidator.TokenizationStatusProvider.create(getApplication()).check()

        if (!isInitialized || !isTokenizationReady) {
            // Without initialization or a ready token there are no payment keys and no brake.
            paymentKeysState.value = false
            brakeState.value = false
        } else {
            // With the flag on, keys follow the backend cards; otherwise they are shown when the
            // non-tokenized check fails.
            paymentKeysState.value = if (FeatureFlags.isEnabled()) T4.b(cards) else !AnyTokenActiveValidator.NonTokenizedStatusProvider.create(getApplication()).check()
            evaluateEntryBrake(isNfcAvalaible)
        }

        // Depends only on tokenization readiness, not on initialization.
        pixState.value = isTokenizationReady

        brakeInvalidationState.value = resolveHasNonTokenizedCards(isTokenizationReady)
        // Runs last so the mode type sees every state set above.
        updateAvailableModeType()
    }
}

private fun InitialEntryViewModel.refreshPixScenario() {
    viewModelScope.launch {
        globalPausedState.value = pixUseCases.getPixScenario()
    }
}

private fun InitialEntryViewModel.startObservingNfcAntenna(validator: NfcAntennaObserver) {
    viewModelScope.launch {
        // collectLatest drops work for a superseded status; collection lasts until viewModelScope
        // is cancelled.
        validator.observeStatus().collectLatest { antennaStatus ->
            when (antennaStatus) {
                // Any status besides Enabled or Disabled turns NFC off.
                AntennaStatus.Enabled -> nfcEnabledState.value = true
                // Disabled keeps the last known state.
                AntennaStatus.Disabled -> Unit
                else -> nfcEnabledState.value = false
            }
        }
    }
}

private fun InitialEntryViewModel.updateGlobalPausedFromBackend(cards: List<BackendCard>) {
    viewModelScope.launch {
        val isInitialized = NfcPaymentsInitializedConstraintValidator
            .create(getApplication())
            .check()

        val isTokenized = AnyTokenReadyValidator.TokenizationStatusProvider
            .create(getApplication())
            .check()

        // Also requires initialization and tokenization, and ignores the feature flag used in
        // refreshBaseStates.
        paymentKeysState.value = isInitialized && isTokenized && T4.b(cards)
    }
}
