/*
 * Holds one non-null CaseScreenData for each payment screen case, including ready, NFC disabled,
 * offline, token paused, the contingencies and the Pix variants.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

/**
 * All fourteen fields are required with no defaults, so every case must be supplied when
 * constructing it.
 */
data class PaymentCasesScreenData(
    val ready: CaseScreenData,
    val nfcDisabled: CaseScreenData,
    val offline: CaseScreenData,
    val notTokenOnline: CaseScreenData,
    val pixContingency: CaseScreenData,
    val bankContingency: CaseScreenData,
    val tokenizationError: CaseScreenData,
    val tokenizationInProgress: CaseScreenData,
    val errorOffline: CaseScreenData,
    val tokenPaused: CaseScreenData,
    val pixTokenizationInProgress: CaseScreenData,
    val pixTokenizationError: CaseScreenData,
    val pixTokenPaused: CaseScreenData,
    val appDefault: CaseScreenData,
)
