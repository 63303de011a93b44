/*
 * Raises the flag that consumeAmountPersist reports once and then resets.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local

internal suspend fun DomiLocalDataSourceImpl.persistAmount() {
    preference.sharedPreferences.edit().putBoolean("amount_persist", true).apply()
}
