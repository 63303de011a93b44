/*
 * Wraps an asynchronous key-value store with read, delete and save calls, each keyed by a property
 * id and a team id, and turns the store's results into plain return values. Failures are reported
 * as friction events through the caller's tracker, tagged with the calling method name, and only a
 * failed encrypted read throws. A companion helper builds user-scoped key strings.
 */
package com.quanerex.android.instore.infraestruture.localstorage

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.buyerqr.exceptions.ISBuyerQrRestartFlowException
import com.quanerex.android.instore.framework.melidata.core.TrackSender as ISTracker
import com.quanerex.android.instore.framework.melidata.tracks.FrictionTrack2 as ISTrackEvent
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.error.LocalStorageError
import java.io.Serializable

/**
 * Subclasses can pass their own store; otherwise a new gateway instance is used.
 */
open class InsLocalStorageBase(private val asyncStorage: LocalStorage2 = StorageProviderAsyncGateway()) {

    /**
    @param key a unique property id
    @param method from where the call was executed, useful for knowing where we are giving a possible log
    */
    suspend fun getDataAsyncFromId(key: PropertyId<*>, originKey: TeamId, track: ISTracker, method: String = "", isEncrypted: Boolean = false): Serializable? {
        // Stays null unless the success handler assigns it, so a missing entry, a stored null and
        // an untracked failure all look alike to the caller.
        var value: Serializable? = null

        asyncStorage.get(key, originKey).apply {
            onSuccess { cachedValue ->
                value = cachedValue as Serializable?
                Log.debug("getDataAsyncFromId: ")
            }

            onFailure { error ->
                value = null
                // Encrypted reads get their own error type so that decrypt failures can be told
                // apart from plain read failures.
                val type =
                    if (isEncrypted)
                        "instore_get_local_storage_error_decrypt"
                    else
                        "instore_get_local_storage_error"
                trackError(track = track, throwable = error, errorType = type, from = "getDataAsyncFromId|$method")

                // The failure is tracked before this throw, so callers of encrypted reads must
                // handle the restart exception rather than a null result.
                if (isEncrypted) {
                    throw ISBuyerQrRestartFlowException(error)
                }
            }
        }

        return value
    }

    suspend fun deleteDataAsync(key: PropertyId<*>, originKey: TeamId, track: ISTracker, method: String = ""): Boolean {
        // Becomes true only when the success handler runs.
        var succeedOperation = false
        asyncStorage.delete(key, originKey).apply {
            onSuccess {
                succeedOperation = true
                Log.debug("deleteDataAsync: ")
            }

            onFailure { error ->
                succeedOperation = false
                trackError(track = track, throwable = error, errorType = "instore_delete_local_storage_error", from = "deleteDataAsync|$method")
            }
        }

        return succeedOperation
    }

    /**
     * Returns nothing, so a failed save is visible only through the tracked event.
     */
    suspend fun saveDataAsync(key: PropertyId<*>, originKey: TeamId, value: Serializable?, track: ISTracker, method: String) {
        asyncStorage.put(key, originKey, value).apply {
            onSuccess {
                Log.debug("saveDataAsync: ")
            }

            onFailure { error ->
                trackError(track = track, throwable = error, errorType = "instore_save_local_storage_error", from = "saveDataAsync|$method")
            }
        }
    }

    // Only local storage errors are tracked; any other failure is ignored here.
    private fun trackError(track: ISTracker, throwable: Throwable, errorType: String, from: String) {
        // A failure of any other type makes this null, and the run block below is skipped.
        val error = throwable as? LocalStorageError?

        error?.run {
            // A null cause is concatenated as the text "null", e.g. "from: deleteDataAsync|x
            // cause: msg null stackTrace: null".
            val errorProps = "from: " + from +
                " cause: " + message + " " + cause +
                " stackTrace: " + cause?.stackTraceToString()
            track.track(
                ISTrackEvent(
                    errorType,
                    "/instore/buyer_qr/crud_payer_info_error",
                    errorProps,
                    "screen",
                    emptyMap(),
                    "mercadopago"
                ),
                null
            )
        }
    }

    companion object {

        fun appendUserId(key: String): String {
            // With no user id the key is returned unchanged; with user id 42, "cart" becomes
            // "cart42".
            return key + (AuthenticationFacade.getUserId() ?: "")
        }
    }
}
