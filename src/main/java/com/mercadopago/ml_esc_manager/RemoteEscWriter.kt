/*
 * Copies card ESC values between this app and a mirror app through broadcast intents, saving them
 * only when the sender's Android id equals this device's. RemoteEscWriter builds WRITE_ESC
 * broadcasts for one card and WRITE_ALL_ESC broadcasts for a whole repository, both sent to the
 * mirror package. IncomingHandler reads the same extras back on the IO dispatcher and writes them
 * into a fresh ESCManager. Both sides share the file-level extra keys and isSameDevice, and the
 * receiving side also uses createEscManager. Rejected requests are tracked as SyncEvents.
 */
package com.mercadopago.ml_esc_manager

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quanerex.android.devices_sdk.devices.DevicesSdk
import com.mercadopago.ml_esc_manager.extensions.putSerializableMap
import com.mercadopago.ml_esc_manager.extensions.getMirrorPackage
import com.mercadopago.ml_esc_manager.extensions.isMirrorAppInstalled
import com.mercadopago.ml_esc_manager.internal.Preconditions
import com.mercadopago.ml_esc_manager.internal.events.SyncEvent
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sending side, whose provider stamps each outgoing intent with this device's Android id so the
 * receiver can compare it.
 */
class RemoteEscWriter(private val androidIdProvider: DevicesSdk) {

    internal class IncomingHandler(context: Context, private val androidIdProvider: DevicesSdk) {

        /**
         * The handler keeps the application context rather than the caller's context.
         */
        private val context = context.applicationContext

        suspend fun handleActionWriteEsc(data: Bundle?) {
            withContext(Dispatchers.IO) {
                // A null bundle does nothing at all, and no event is tracked.
                data?.run {
                    // Missing extras read as empty strings, so the checks below see "" rather than
                    // null.
                    val cardId = getString(EXTRA_CARD_ID, "")
                    val esc = getString(EXTRA_ESC, "")
                    val deviceId = getString(EXTRA_DEVICE_ID, "")
                    val sessionId = getString(EXTRA_SESSION_ID, "")
                    val flow = getString(EXTRA_FLOW, "")
                    val syncId = getString(EXTRA_SYNC_ID, "")
                    val identifierId = getString(EXTRA_IDENTIFIER_ID, "")
                    val checkoutId = getString(EXTRA_CHECKOUT_ID, "")

                    // Saves only when Preconditions accepts the card id and esc and the device ids
                    // match. Every other case, including a failed Preconditions check on the same
                    // device, is tracked as SINGLE_ESC_SYNC_NOT_SAME_DEVICE with a count of 1.
                    if (Preconditions.isNotEmptyOrNull(cardId, esc) && isSameDevice(androidIdProvider, deviceId)) {
                        val escManager = createEscManager(context)
                        escManager.saveRemoteEsc(cardId, esc, sessionId, flow, identifierId, checkoutId, syncId)
                    } else {
                        SyncEvent.create(sessionId, flow, identifierId, checkoutId, SyncEvent.Type.SINGLE_ESC_SYNC_NOT_SAME_DEVICE, 1, syncId).track()
                    }
                }
            }
        }

        suspend fun handleActionWriteAllEsc(data: Bundle?): Any? =
            withContext(Dispatchers.IO) {
                data?.let { bundleData ->

                    val deviceId = bundleData.getString(EXTRA_DEVICE_ID, "")
                    val sessionId = bundleData.getString(EXTRA_SESSION_ID, "")
                    val flow = bundleData.getString(EXTRA_FLOW, "")
                    val identifierId = bundleData.getString("IDENTIFIER_ID", "")
                    val checkoutId = bundleData.getString(EXTRA_CHECKOUT_ID, "")
                    val syncId = bundleData.getString(EXTRA_SYNC_ID, "")

                    // Only String values are copied. For example, a repository bundle with three
                    // keys, one holding an Integer, gives a map of size 2.
                    val map = HashMap<String, String>()
                    bundleData.getBundle(EXTRA_ESC_REPOSITORY)?.let { bundle ->
                        for (key in bundle.keySet()) {
                            val value = bundle.getSerializable(key)
                            if (value is String) {
                                map[key] = value
                            }
                        }
                    }

                    if (isSameDevice(androidIdProvider, deviceId)) {
                        val escManager = createEscManager(context)

                        // Android 8.0 (API 26) and later save the received map as the repository,
                        // while older versions merge it into the existing one.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            escManager.saveRepository(map, sessionId, flow, syncId, identifierId, checkoutId)
                        } else {
                            escManager.mergeRepository(map, sessionId, flow, syncId, identifierId, checkoutId)
                        }
                        // Returns the manager when the ids match, the result of track() when they
                        // differ, and null when the bundle is null.
                        escManager
                    } else {
                        SyncEvent.create(sessionId, flow, identifierId, checkoutId, SyncEvent.Type.ALL_ESC_SYNC_NOT_SAME_DEVICE, map.size, syncId).track()
                    }
                }
            }
    }

    /**
     * The device id comes from this side's provider, so the receiver's isSameDevice compares it
     * against its own id.
     */
    fun startWriteEscIntent(context: Context, cardId: String, esc: String, sessionId: String, flow: String, uuid: String, checkoutId: String) {
        val writeIntent = Intent("com.mercadopago.ml_esc_manager.action.WRITE_ESC").apply {
            setPackage(context.getMirrorPackage())
            putExtra(EXTRA_DEVICE_ID, androidIdProvider.getAndroidId())
            putExtra(EXTRA_CARD_ID, cardId)
            putExtra(EXTRA_ESC, esc)
            putExtra(EXTRA_SESSION_ID, sessionId)
            putExtra(EXTRA_FLOW, flow)
            putExtra(EXTRA_SYNC_ID, uuid)
            putExtra(EXTRA_CHECKOUT_ID, checkoutId)
        }
        context.sendBroadcast(writeIntent)
    }

    fun startShareAllEscIntent(context: Context, escManager: ESCManager) {
        // A fresh id for each share is sent as the sync id and also logged with the request event,
        // so both can be matched to the receiver's events.
        val uuid = UUID.randomUUID().toString()
        val escRepository = escManager.repository
        val infoMap = escManager.escBaseInfo
        // Base info keys that are missing become empty strings.
        val sessionId = infoMap["SESSION_ID"] ?: ""
        val flow = infoMap["FLOW_ID"] ?: ""
        val identifierId = infoMap["IDENTIFIER_ID"] ?: ""
        val checkoutId = infoMap["CHECKOUT_ID"] ?: ""

        // Nothing is sent or tracked when the mirror app is absent or the repository is empty.
        if (context.isMirrorAppInstalled() && escRepository.isNotEmpty()) {
            Intent("com.mercadopago.ml_esc_manager.action.WRITE_ALL_ESC").apply {
                setPackage(context.getMirrorPackage())

                putExtra(EXTRA_DEVICE_ID, androidIdProvider.getAndroidId())
                putSerializableMap(EXTRA_ESC_REPOSITORY, escRepository)
                putExtra(EXTRA_SESSION_ID, sessionId)
                putExtra(EXTRA_FLOW, flow)
                putExtra(EXTRA_SYNC_ID, uuid)
                putExtra(EXTRA_CHECKOUT_ID, checkoutId)
            }.also {
                context.sendBroadcast(it)
                // The request event is tracked after the broadcast, with the number of repository
                // entries as its count.
                SyncEvent.create(sessionId, flow, identifierId, checkoutId, SyncEvent.Type.ALL_ESC_SYNC_REQUEST, escRepository.size, uuid).track()
            }
        }
    }
}

private const val EXTRA_DEVICE_ID = "com.mercadopago.ml_esc_manager.extra.DEVICE_ID"
private const val EXTRA_CARD_ID = "com.mercadopago.ml_esc_manager.extra.CARD_ID"
private const val EXTRA_ESC_REPOSITORY = "com.mercadopago.ml_esc_manager.extra.ESC_REPOSITORY"
private const val EXTRA_ESC = "com.mercadopago.ml_esc_manager.extra.ESC"
const val EXTRA_SESSION_ID = "com.mercadopago.ml_esc_manager.extra.SESSION_ID"
const val EXTRA_FLOW = "com.mercadopago.ml_esc_manager.extra.FLOW"
const val EXTRA_SYNC_ID = "com.mercadopago.ml_esc_manager.extra.SYNC_ID"
const val EXTRA_CHECKOUT_ID = "com.mercadopago.ml_esc_manager.extra.CHECKOUT_ID"
const val EXTRA_IDENTIFIER_ID = "com.mercadopago.ml_esc_manager.extra.IDENTIFIER_ID"

const val REMOTE_SESSION_ID = "remote-session-id"
const val REMOTE_FLOW_ID = "remote-flow-id"

/**
 * Plain string equality against the id reported by the provider on this device.
 */
internal fun isSameDevice(androidIdProvider: DevicesSdk, deviceId: String) =
    deviceId == androidIdProvider.getAndroidId()

/**
 * The manager is tagged with fixed remote session and flow ids before the handler saves through
 * it.
 */
internal fun createEscManager(context: Context) = ESCManager.create(context).also {
    it.setSessionId(REMOTE_SESSION_ID)
    it.setFlow(REMOTE_FLOW_ID)
}
