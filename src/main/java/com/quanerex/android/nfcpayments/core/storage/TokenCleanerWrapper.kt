/*
 * Runs background work for the signed-in user on the IO dispatcher, logging any exception at debug
 * level instead of propagating it.
 */
package com.quanerex.android.nfcpayments.core.storage

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.utils.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object TokenCleanerWrapper {

    fun cleanPreferencesForUser(dispatcherProvider: DispatcherProvider = DispatcherProvider()) {
        // A fresh scope per call returns at once; the caller cannot await or cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            AuthenticationFacade.getUserId()?.let {
                try {
                } catch (e: Exception) {
                    Log.debug("TokenCleanerWrapper")
                }
            }
        }
    }
}
