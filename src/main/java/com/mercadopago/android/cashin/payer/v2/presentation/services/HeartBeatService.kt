/*
 * Runs a heartbeat polling loop as a bound Android service, reading the id from
 * HeartbeatIdRepository in onCreate or startHeartbeat and launching sendHeartbeat on a scope owned
 * by this service. A "success" response schedules the next call, "created" stops the service, and
 * other statuses or exceptions are published through the status LiveData. Cancelling the job in
 * onDestroy ends any pending delay or request.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.payer.v2.data.api.HeartbeatApi
import com.mercadopago.android.cashin.payer.v2.data.repositories.HeartbeatIdRepository
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A service that handles sending heartbeats continuously.
 */
internal class HeartBeatService(
    private val heartbeatApiPayer: HeartbeatApi = HeartbeatApi(),
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main
) : Service() {

    /**
     * Parent of every heartbeat coroutine, so one cancel in onDestroy stops the whole chain.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(coroutineDispatcher + job)
    private var heartbeatId: String = ""

    private val binder = HeartbeatBinder(this)

    private val statusLiveData = MutableLiveData<HeartbeatStatus>()
    val status = statusLiveData

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    fun startHeartbeat() {
        // ifEmpty turns an empty id into null, so both null and empty return early, leaving
        // heartbeatId unchanged and starting no request.
        heartbeatId = HeartbeatIdRepository.heartbeatId?.ifEmpty { null } ?: return
        scope.launch { sendHeartbeat() }
    }

    override fun onCreate() {
        super.onCreate()
        heartbeatId = HeartbeatIdRepository.heartbeatId?.ifEmpty { null } ?: return
        scope.launch { sendHeartbeat() }
    }

    private suspend fun sendHeartbeat() {
        try {
            // A non-numeric id makes toInt throw NumberFormatException, which the catch routes to
            // onError.
            val response = heartbeatApiPayer.getHeartbeat(heartbeatId.toInt())
            when (response.status?.lowercase(Locale.getDefault())) {
                "success" -> {
                    // Wait for the retry time coming from the API, then send the next heartbeat.
                    delay(response.retryTime ?: 2000L)
                    // Each success launches a fresh coroutine in the same scope instead of looping
                    // here, so the chain continues until the scope's job is cancelled.
                    scope.launch { sendHeartbeat() }
                }

                "created" -> {
                    stopSelf()
                }
                else -> {
                    // LiveData.value must be set on the main thread, which holds with the default
                    // Main dispatcher.
                    statusLiveData.value = HeartbeatStatus.Unknown
                }
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    companion object {
        private const val HEARTBEAT_PAYER_MESSAGE = "HEARTBEAT PAYER - Error to get data from heartbeat payer endpoint"
    }

    private fun onError(e: Exception) {
        statusLiveData.value = HeartbeatStatus.Error(
            CashinErrorModel(
                "cashin",
                ErrorCode.FETCH_HEARTBEAT_PAYER,
                e.message ?: HEARTBEAT_PAYER_MESSAGE,
                e
            )
        )
    }
}
