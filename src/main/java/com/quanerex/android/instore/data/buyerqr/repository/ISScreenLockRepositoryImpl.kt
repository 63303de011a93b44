package com.quanerex.android.instore.data.buyerqr.repository

import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.TransactionInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//TODO: Improve this we need to exactly know what we are checking if is ScreenLock manager
internal class ISScreenLockRepositoryImpl {

    /**
     * The work runs on Dispatchers.IO. The returned Boolean is whatever ScreenLockManager.A()
     * gives.
     */
    suspend fun isScreenLockEnabled(transactionName: String): Boolean = withContext(Dispatchers.IO) {
        // The result of this call is discarded, and it always runs before A().
        TransactionInformation.b(transactionName)
        ScreenLockManager.A()
    }
}
