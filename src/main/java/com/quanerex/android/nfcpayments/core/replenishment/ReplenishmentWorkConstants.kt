package com.quanerex.android.nfcpayments.core.replenishment

/**
 * Names shared by the replenishment's work requests and ReplenishmentWorker.
 */
internal object ReplenishmentWorkConstants {
    /** Unique work name; SdkDataCleaner cancels the work under this same name. */
    const val WORK_NAME_NFC_TOKEN_REPLENISHMENT = "REPLENISHMENT_WORKER"

    /** Input keys ReplenishmentWorker reads. */
    const val TOKEN_ID_PARAMETER_KEY = "TOKEN_ID"
    const val FORCE_REPLENISHMENT_PARAMETER_KEY = "FORCE_REPLENISHMENT"

    /** First wait of the exponential backoff between failed attempts. */
    const val BACKOFF_DELAY_MILLIS = 1000L
}
