/*
 * Keeps the last visible time and screen in memory and writes them to ResetAppPreferences' shared
 * preferences.
 */
package com.mercadopago.wallet.resetApp

import androidx.core.content.edit

class ResetAppStorage(val resetAppSharedPreferences: ResetAppPreferences) {
    var lastVisibleTime: Long? = null

    var lastVisibleScreen: String? = null

    /**
     * Stores 0 as the time and removes the saved screen, since putString with null removes the
     * key.
     */
    fun clear() {
        saveLastVisibleTime(ResetAppTracker.NO_VALUE.toLong())
        lastVisibleScreen = null
        resetAppSharedPreferences.sharedPreferences.edit {
            putString(LAST_APP_VISIBLE_SCREEN, null)
        }
    }

    fun saveLastVisibleTime(value: Long?) {
        lastVisibleTime = value
        resetAppSharedPreferences.sharedPreferences.edit {
            // A null time is saved as 0 because putLong takes no null, while the in-memory field
            // stays null.
            putLong(LAST_APP_VISIBLE_TIME, lastVisibleTime ?: ResetAppTracker.NO_VALUE.toLong())
        }
    }

    private companion object {
        const val LAST_APP_VISIBLE_TIME = "com.mercadopago.wallet.resetApp.LAST_APP_VISIBLE_TIME"
        const val LAST_APP_VISIBLE_SCREEN = "com.mercadopago.wallet.resetApp.LAST_APP_VISIBLE_SCREEN"
    }
}
