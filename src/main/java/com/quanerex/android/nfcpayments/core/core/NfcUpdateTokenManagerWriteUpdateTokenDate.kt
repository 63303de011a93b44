/*
 * Formats the manager's date under its mutex and passes the string to the navigation event's
 * onUpdateTokenDate, logging any failure rather than throwing.
 */
package com.quanerex.android.nfcpayments.core.core

import com.quanerex.android.commons.logging.Log
import kotlinx.coroutines.sync.withLock

internal suspend fun NfcUpdateTokenManager.writeUpdateTokenDate() {
    mutex.withLock {
        try {
            val updateTokenDate = dateFormat.format(date)
            val formatDateEventHandler =
                navigationEvent as NavigationEvent.UiEvent
            formatDateEventHandler.onUpdateTokenDate(updateTokenDate)
        } catch (nfe: NumberFormatException) {
            Log.e(
                "NfcUpdateTokenManager",
                "Failed to format $dateFormat with exception: ${nfe.message}",
            )
        } catch (e: Exception) {
            Log.e(
                "NfcUpdateTokenManager",
                "Exception: Failed to format $dateFormat with exception: ${e.message}",
            )
        }
    }
}
