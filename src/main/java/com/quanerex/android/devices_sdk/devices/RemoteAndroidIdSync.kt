package com.quanerex.android.devices_sdk.devices

import android.content.Context
import android.content.Intent
import com.quanerex.android.devices_sdk.devices.repository.AndroidIdRepositoryContract
import com.quanerex.android.devices_sdk.devices.repository.AndroidIdStore

/**
 * Keeps the Android ID the same in this app and its mirror app. [sync] asks the mirror app for its
 * id; the mirror app's answers and requests arrive at RemoteAndroidIdSyncReceiver, which hands
 * them to a [Handler] (resolveReadRequest, resolveReadResponse, resolveWriteRequest).
 */
class RemoteAndroidIdSync(private val androidIdRepository: AndroidIdRepositoryContract) {

    /**
     * Sends the read request to the mirror app. Without force, nothing is sent once the stored id
     * is marked as synced.
     */
    fun sync(context: Context, force: Boolean) {
        if (!force && isSynced()) {
            return
        }
        context.sendBroadcast(
            Intent(ACTION_READ_REQUEST).apply {
                setPackage(SyncPackageResolver.resolve(context))
            }
        )
    }

    private fun isSynced(): Boolean {
        val store = androidIdRepository as? AndroidIdStore ?: return false
        // Read from preferences once and then cached, as resolveReadRequest does.
        if (store.synced == null) {
            store.synced = store.preferences.getBoolean("pref_synced", false)
        }
        return store.synced ?: false
    }

    /**
     * Resolves one request or answer of the mirror app against the given store.
     */
    class Handler(
        val context: Context,
        val androidIdRepository: AndroidIdRepositoryContract
    )

    companion object {
        private const val ACTION_READ_REQUEST = "com.quanerex.android.devices_sdk.devices.action.SYNC_ANDROID_ID_READ_REQUEST"
    }
}
