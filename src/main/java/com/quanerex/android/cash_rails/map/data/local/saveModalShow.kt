/*
 * Stores the "modal_show" flag with apply, for getModalShow to read back.
 */
package com.quanerex.android.cash_rails.map.data.local

suspend fun MapLocalDataSourceImpl.saveModalShow(modalShow: Boolean) {
    preference.sharedPreferences.edit().putBoolean("modal_show", modalShow).apply()
}
