/*
 * Saves a formatted date through an NfcCoreMarker while holding a mutex. The date is the Date
 * given at construction, formatted with the supplied SimpleDateFormat. Formatting or saving
 * failures are caught and logged, not thrown.
 */
package com.quanerex.android.nfcpayments.core.core

import com.quanerex.android.commons.logging.Log
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NfcUpdateTokenManager(
    private val nfcUpdateTokenStorage: NfcCoreMarker,
    private val dateFormat: java.text.SimpleDateFormat,
    private val currentDate: java.util.Date,
    private val mutex: Mutex
) {
    suspend fun saveUpdateTokenDate() {
        coroutineScope {
            // Calls that share this mutex run one at a time, so two of them never use the
            // SimpleDateFormat, which is not thread-safe, at once.
            mutex.withLock {
                try {
                    // currentDate is fixed when the manager is built, so every call formats the
                    // same instant.
                    val newUpdateDateFormatted = dateFormat.format(currentDate)
                    nfcUpdateTokenStorage.saveLastTimeUpdatedToken(newUpdateDateFormatted)
                } catch (e: NumberFormatException) {
                    e.message
                    dateFormat.toString()
                    Log.error("NfcUpdateTokenManager")
                } catch (e: Exception) {
                    e.message
                    dateFormat.toString()
                    Log.error("NfcUpdateTokenManager")
                }
            }
        }
    }
}
