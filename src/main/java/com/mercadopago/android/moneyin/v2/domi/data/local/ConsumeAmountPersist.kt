package com.mercadopago.android.moneyin.v2.domi.data.local

/**
 * Returns false when the flag was never set or was already consumed.
 */
internal suspend fun DomiLocalDataSourceImpl.consumeAmountPersist(): Boolean {
    val value = preference.sharedPreferences.getBoolean("amount_persist", false)
    // The flag is reset once read, so it is only reported a single time.
    preference.sharedPreferences.edit().putBoolean("amount_persist", false).apply()

    return value
}
