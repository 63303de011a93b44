package com.quanerex.android.melidata

import java.util.concurrent.TimeUnit

/**
 * Default settings of the melidata experiments.
 */
object MelidataConfig {

    /**
     * How long a stored experiment stays valid, in milliseconds, until the configuration's
     * "experiment_storage_expiration" (days) replaces it: 30 days.
     */
    @JvmField
    val DEFAULT_TIMEOUT: Long = TimeUnit.DAYS.toMillis(30)

    /** Connect timeout of the single-experiment requests, in seconds. */
    const val FEATURE_FLAGS_CONNECT_TIMEOUT: Int = 10
}
