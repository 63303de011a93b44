/*
 * Starts and updates payment transactions for a session described by GallavikSessionData.
 * setupTransaction checks the error code, then either enqueues a service request or ends with an
 * error through finishWithError. updateContract hands headers and the contract's operation to the
 * SDK instance and relays its result. Errors reset one status shared by all instances.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.manager

import android.content.Context
import com.mercadopago.android.prepaid.networking.PrepaidServiceClient
import com.mercadopago.android.prepaid_semovi.dtos.GallavikUpdateContract
import com.mercadopago.android.prepaid_semovi.networking.NetworkUtils
import com.mercadopago.android.prepaid_semovi.networking.GallavikMarker
import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikErrorCategory

class GallavikManager(
    context: Context,
    val serviceManager: GallavikMarker
) {

    val gallavikSdk: com.gallavik.ccmmexicanspecialization.a = com.gallavik.ccmmexicanspecialization.a.h()

    companion object {

        // This lives in the companion object, so one status is shared by every GallavikManager in
        // the process.
        @JvmField
        var currentStatus = SemoviStatus.IDLE

        // Runs onError before resetting the status, so code inside the callback still sees the
        // status as it was, and the status is IDLE once this returns.
        @JvmStatic
        fun finishWithError(
            onError: (GallavikError) -> Unit,
            error: GallavikError
        ) {
            onError(error)
            currentStatus = SemoviStatus.IDLE
        }
    }

    enum class SemoviStatus {
        PROCESSING,
        IDLE
    }

    fun setupTransaction(
        data: GallavikSessionData,
        errorCode: Int,
        onSuccess: (Any?) -> Unit,
        onError: (GallavikError) -> Unit
    ) {
        // Only error codes listed in the session data can start a transaction
        if (data.errorCodes?.contains(errorCode) == true) {
            val callback = InitTransactionCallback(this, onError, data, onSuccess)
            // The service manager must really be a PrepaidServiceClient, or this cast throws
            // ClassCastException.
            val client = serviceManager as PrepaidServiceClient
            // The request is only enqueued when a session id is present, and the callback is what
            // later receives its outcome.
            data.sessionId?.let { sessionId ->
                client.service.initTransaction(
                    data.reference ?: "", "YOUR_CLIENT_ID", sessionId, data.deviceData
                ).enqueue(callback)
            }
        } else {
            // For example, with errorCodes [3, 5] and errorCode 7, this reports code 7 with the
            // device from deviceData, or null when deviceData is null.
            finishWithError(onError, GallavikError(errorCode, GallavikErrorCategory.SETUP_TRANSACTION, data.deviceData?.device))
        }
    }

    fun updateContract(
        data: GallavikSessionData,
        contract: GallavikUpdateContract,
        function: (Any?) -> Unit,
    ) {
        gallavikSdk?.let {
            // Headers are handed over before f is called. Each operation field passed to f is null
            // when the contract has no operation.
            it.b(NetworkUtils.buildHeaders(true, contract.transactionId, data.accessToken))
            it.f(
                contract.operation?.operation64,
                contract.operation?.keyRef,
                contract.operation?.signature
            ) { result -> function(result) }
        }
    }
}
