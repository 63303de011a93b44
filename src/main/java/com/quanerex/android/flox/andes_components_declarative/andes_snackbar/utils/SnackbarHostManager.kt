package com.quanerex.android.flox.andes_components_declarative.andes_snackbar.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object SnackbarHostManager {
    private val mutex: Mutex = Mutex()
    private var currentKey: String? = null

    /**
     * Tries to acquire the host and runs the block if successful.
     * If the key is already the current owner, it can re-enter without waiting.
     * Otherwise, it skips showing.
     * The owner is always released after the showAndRemove function finishes.
     */
    suspend fun requestShow(key: String?, showAndRemove: suspend () -> Unit): Boolean {
        // The mutex guards only the claim; showAndRemove runs outside it, so a second call with
        // the same key can show alongside.
        val canShow = mutex.withLock {
            // A null key never holds the host: currentKey stays null, so any other caller can
            // still claim it.
            val canClaim = currentKey == null || currentKey == key
            if (canClaim) {
                currentKey = key
            }
            canClaim
        }
        if (!canShow) return false

        return try {
            showAndRemove()
            true
        } finally {
            mutex.withLock {
                currentKey = null
            }
        }
    }

    /**
     * Force-release the host if owned by the same key.
     */
    suspend fun forceRelease(key: String?) {
        mutex.withLock {
            if (currentKey == key) {
                currentKey = null
            }
        }
    }
}
