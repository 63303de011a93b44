package com.quanerex.android.app_monitoring.setup.infra.callback

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the monitoring features who the user is: listeners registered here get the user id and the
 * session metadata (such as the site) each time they are notified, and the last values are kept
 * for listeners that register later.
 */
abstract class CallbackRegistry {

    private val userIdListeners = CopyOnWriteArrayList<(Any?) -> Unit>()
    private val metadataListeners = CopyOnWriteArrayList<(Any?) -> Unit>()

    /** The user id last notified, or null while no user is known. */
    @Volatile
    var currentSession: String? = null
        private set

    @Volatile
    private var currentMetadata: Map<String, Any?>? = null

    /** Callbacks run after a logout, once the user id and site have been cleared. */
    val logoutCallbacks: Lazy<MutableList<() -> Unit>> = lazy { CopyOnWriteArrayList<() -> Unit>() }

    /** Registers [listener] for user ids; it is called at once with the current one, if any. */
    fun registerUserIdListener(listener: (Any?) -> Unit) {
        userIdListeners.add(listener)
        currentSession?.let { listener(it) }
    }

    /** Registers [listener] for metadata maps; it is called at once with the current one, if any. */
    fun registerMetadataListener(listener: (Any?) -> Unit) {
        metadataListeners.add(listener)
        currentMetadata?.let { listener(it) }
    }

    fun notifyUserId(userId: String?) {
        currentSession = userId
        userIdListeners.forEach { it(userId) }
    }

    fun notifyMetadata(metadata: Map<String, Any?>) {
        currentMetadata = metadata
        metadataListeners.forEach { it(metadata) }
    }
}
