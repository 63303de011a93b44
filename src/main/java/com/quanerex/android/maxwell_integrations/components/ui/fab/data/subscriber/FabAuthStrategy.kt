/*
 * Supplies two auth subscribers that wipe per-user FAB state, namely the refresh TTL cache and the
 * persisted FAB position. A successful login and any logout outcome all launch the same clearing
 * routine in the given scope, and a login then calls onLoginSuccess. Without a scope, the
 * subscribers do nothing. Clearing runs its two steps in order, each with its own guard, so a
 * failure in one is reported to the monitoring reporter and the other still runs.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.data.subscriber

import com.google.android.gms.internal.mlkit_vision_face.J4
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.cache.FabConfigRefreshStorage
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.cache.FabPositionStorage
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.cache.FabPositionStorageImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the auth lifecycle subscribers that clear cross-session FAB state.
 */
class FabAuthStrategy(
    private val refreshStorage: FabConfigRefreshStorage,
    private val positionStorage: FabPositionStorage,
    private val onLoginSuccess: () -> Unit,
    private val scope: CoroutineScope? = null,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    val loginSubscriber = object : AuthSubscriber {

        override fun onSuccess(userEssentials: UserEssentials?) {
            // onLoginSuccess runs only after both clears return, and because each clear catches
            // its own errors it runs even when clearing fails.
            scope?.launch { clearCachesOnLogout(); onLoginSuccess() }
        }

        override fun onFailure(errorCode: String?) {}
    }

    val logoutSubscriber = object : AuthSubscriber {

        override fun onSuccess(userEssentials: UserEssentials?) {
            scope?.launch { clearCachesOnLogout() }
        }

        // State is cleared whether the logout succeeds or fails.
        override fun onFailure(errorCode: String?) {
            scope?.launch { clearCachesOnLogout() }
        }
    }

    private suspend fun clearCachesOnLogout() {
        // Clear the refresh TTL cache.
        try {
            refreshStorage.clearCache()
        } catch (e: Throwable) {
            J4.d(AppMonitoring.reporter, Throwable("FabAuthStrategy: failed to clear FAB TTL cache on logout", e))
        }

        // Clear the persisted FAB position.
        try {
            // Deleting the position goes through the database on the concrete implementation, so a
            // storage of any other type throws here and the catch below reports it.
            val databaseStorage = positionStorage as FabPositionStorageImpl
            databaseStorage.database.deleteAsync(
                FabPositionStorageImpl.KEY,
                Dispatchers.IO
            )
        } catch (e: Throwable) {
            J4.d(AppMonitoring.reporter, Throwable("FabAuthStrategy: failed to clear FAB position storage on logout", e))
        }
    }

    private companion object {
        private const val defaultIndex = 0
    }
}
