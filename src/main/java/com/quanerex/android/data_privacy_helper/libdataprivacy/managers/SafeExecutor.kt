package com.quanerex.android.data_privacy_helper.libdataprivacy.managers

/**
 * Runs a preferences call and answers [fallback]'s value when it throws.
 */
internal object SafeExecutor {

    suspend fun <T> execute(fallback: () -> T, block: suspend () -> T): T =
        try {
            block()
        } catch (e: Exception) {
            fallback()
        }
}
