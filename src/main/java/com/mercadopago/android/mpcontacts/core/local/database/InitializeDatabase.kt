/*
 * Builds the shared AsyncScope database once, checking for null both before and inside a lock on
 * the receiving scope.
 */
package com.mercadopago.android.mpcontacts.core.local.database

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initializeDatabase(context: Context) {
    if (AsyncScope.database == null) {
        synchronized(this) {
            if (AsyncScope.database == null) {
                AsyncScope.database = AsyncScope.buildDatabase(context)
            }
        }
    }
}
