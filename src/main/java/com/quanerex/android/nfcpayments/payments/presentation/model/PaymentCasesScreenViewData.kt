/*
 * Holds the view data for each of fourteen named payment states, such as ready, NFC disabled,
 * offline, Pix and bank contingency, tokenization progress, errors and paused tokens, plus an app
 * default.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

/**
 * No field has a default or is nullable, so every case must be supplied.
 */
data class PaymentCasesScreenViewData (
    val ready: CaseScreenViewData,
    val nfcDisabled: CaseScreenViewData,
    val offline: CaseScreenViewData,
    val notTokenOnline: CaseScreenViewData,
    val pixContingency: CaseScreenViewData,
    val bankContingency: CaseScreenViewData,
    val tokenizationError: CaseScreenViewData,
    val tokenizationInProgress: CaseScreenViewData,
    val errorOffline: CaseScreenViewData,
    val tokenPaused: CaseScreenViewData,
    val pixTokenizationInProgress: CaseScreenViewData,
    val pixTokenizationError: CaseScreenViewData,
    val pixTokenPaused: CaseScreenViewData,
    val appDefault: CaseScreenViewData
)
