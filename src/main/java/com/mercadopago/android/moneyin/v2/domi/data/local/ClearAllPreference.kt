/*
 * Removes every stored key, including query params, sub-range and amount flag.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local

internal suspend fun DomiLocalDataSourceImpl.clearAllPreference() {
    preference.sharedPreferences.edit().clear().apply()
}
