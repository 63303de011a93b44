/*
 * Reads the "modal_show" flag, returning true until saveModalShow stores one.
 */
package com.quanerex.android.cash_rails.map.data.local

suspend fun MapLocalDataSourceImpl.getModalShow(): Boolean {
    return preference.sharedPreferences.getBoolean("modal_show", true)
}
