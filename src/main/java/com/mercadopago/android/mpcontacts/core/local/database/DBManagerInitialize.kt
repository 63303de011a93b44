/*
 * Builds the DBManager's database only while none exists, locking on the passed scope object.
 * Callers exclude each other only when they share a scope.
 */
package com.mercadopago.android.mpcontacts.core.local.database

import android.content.Context

import kotlinx.coroutines.CoroutineScope

internal fun DBManager.initializeDatabase(
    coroutineScope: CoroutineScope,
    appContext: Context
) {
    if (database == null) {
        synchronized(coroutineScope) {
            // This recheck under the lock stops a second build by a caller that was waiting.
            if (database == null) {
                database = buildDatabase(appContext)
            }
        }
    }
}
