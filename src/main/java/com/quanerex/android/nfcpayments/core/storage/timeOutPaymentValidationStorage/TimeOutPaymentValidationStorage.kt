package com.quanerex.android.nfcpayments.core.storage.timeOutPaymentValidationStorage

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

/**
 * Shared Preference Storage to handle Time Out Payment Validation logic.
 */
class TimeOutPaymentValidationStorage(
    context: Context
) : SharedPreferencesStorage(
    context
), TimeOutPaymentValidationStore {

    /**
     * The class body adds only an empty companion object; all other members come from
     * SharedPreferencesStorage or TimeOutPaymentValidationStore.
     */
    companion object {}
}
