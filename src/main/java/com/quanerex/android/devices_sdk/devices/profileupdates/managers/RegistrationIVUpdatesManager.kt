/*
 * Listens for dispatcher events and, when an event names one of the identity validation sections,
 * asks the fingerprint client to update the fingerprint for the current profile session.
 * threadMode asks for delivery on the caller's thread, but onEvent at once launches its work on
 * ioDispatcher, so the caller is never blocked by the session lookup or the request. ctx must be
 * assigned before the first event arrives.
 */
package com.quanerex.android.devices_sdk.devices.profileupdates.managers

import android.content.Context
import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.base.BaseEngine
import com.quanerex.android.devices_sdk.devices.DeviceSessionManager
import com.quanerex.android.devices_sdk.devices.rest.fingerprint.FingerprintClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object RegistrationIVUpdatesManager : EventListener2 {

    /**
     * Identity validation sections whose events trigger a fingerprint update.
     */
    private val ivSections = listOf(
        "registration_proof_of_life",
        "registration_doc_validation_front",
        "registration_doc_validation_back",
        "kyc_proof_of_life",
        "kyc_doc_validation_front",
        "kyc_doc_validation_back"
    )

    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException inside
     * the launched coroutine.
     */
    lateinit var ctx: Context
    /**
     * Being a var, it can be swapped to change where onEvent's work runs.
     */
    var ioDispatcher = Dispatchers.IO

    var fingerprintClient = FingerprintClient()

    override fun engineClass(): Class<out BaseEngine> {
        return BaseEngine::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun onEvent(bundle: Bundle) {
        CoroutineScope(ioDispatcher).launch {
            // A missing key makes this cast fail inside the coroutine, ending it before the
            // section check.
            val transactionId = bundle.getString("transaction_id") as String
            val section = bundle.getString("section") as String
            // Exact string match; any other section is ignored, and a null session ends the
            // coroutine without a request.
            if (ivSections.contains(section)) {
                // The section goes out as the fingerprint call's section; the call has no field for
                // the transaction id.
                val session = DeviceSessionManager.getProfileSession(ctx) ?: return@launch
                fingerprintClient.updateFingerprint(session, section, null)
            }
        }
    }
}
