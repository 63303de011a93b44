/*
 * Saves the balance visibility flag; apply writes it to disk asynchronously.
 */
package com.quanerex.android.amountscreen.di.provider

internal inline fun BalanceProvider.configure(visible: Boolean) {
    preferences.edit().putBoolean("PREF_BALANCE_VISIBILITY", visible).apply()
}
