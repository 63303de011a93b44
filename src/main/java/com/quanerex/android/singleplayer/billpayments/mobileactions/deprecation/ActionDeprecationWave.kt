package com.quanerex.android.singleplayer.billpayments.mobileactions.deprecation

/**
 * Define las oleadas de desprecación remota para acciones nativas de billpayments.
 */
internal enum class ActionDeprecationWave(val featureFlag: String) {
    /**
     * featureFlag holds the remote flag key this wave is tied to.
     */
    WAVE_1("bill_payments_deprecate_actions_wave_1"),

    WAVE_5("bill_payments_deprecate_actions_wave_5"),

    WAVE_7("bill_payments_deprecate_actions_wave_7")
}
