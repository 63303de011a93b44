/*
 * Lists bill-payment deprecation waves, each tied to its feature flag key.
 */
package com.quanerex.android.singleplayer.billpayments.deprecation

import java.util.Locale

enum class DeprecationWave(val featureFlag: String) {
    WAVE_11("bill_payments_deprecate_wave_11"),
    WAVE_16("bill_payments_deprecate_wave_16"),
    WAVE_19("bill_payments_deprecate_wave_19")
    ;

    /**
     * Lowercases the constant name with the root locale, so WAVE_11 gives wave_11 whatever the
     * device language.
     */
    val waveId: String
        get() = name.lowercase(Locale.ROOT)
}
