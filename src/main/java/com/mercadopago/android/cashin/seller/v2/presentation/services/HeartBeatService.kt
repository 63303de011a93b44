/*
 * Runs an Android service that repeatedly sends a heartbeat for a pending reference id, waits
 * between successful calls, and stops itself when the status is "created". Failures and unexpected
 * statuses are posted to a LiveData exposed as errorsView. The reference id must be set in the
 * companion before the service is created, because onCreate reads it once.
 */
package com.mercadopago.android.cashin.seller.v2.presentation.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.lifecycle.MutableLiveData

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.seller.v2.data.api.ExpressApi

import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HeartBeatService(
    private val heartbeatApiSeller: ExpressApi = ExpressApi(),
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main
) : Service() {

    private var retryCount = 0
    private val job = SupervisorJob()
    private val scope = CoroutineScope(coroutineDispatcher + job)
    private var referenceId: String = ""

    private val binder = HeartbeatBinder(this)
    private val errors = MutableLiveData<Any>()
    val errorsView: MutableLiveData<Any> = errors

    private fun startHeartbeat() {
        // A null pending id returns silently with no error posted; otherwise the id is copied, so
        // later changes to the companion value don't affect this run.
        referenceIdPending?.let { referenceId = it } ?: return
        if (referenceId.isEmpty()) {
            val errorCode = ErrorCode.REFERENCE_ID_EMPTY
            errors.postValue(CashinErrorEvent(
                "cashin",
                "reference_id is empty in HeartBeat",
                errorCode, null)
            )
            return
        }
        scope.launch { sendHeartbeat() }
    }

    private suspend fun sendHeartbeat() {
        try {
            // The MLB branch parses the id with toInt, so a non-numeric id throws here and is
            // reported below with the MLB error code.
            val heartbeatResponse = if (isMlb()) {
                heartbeatApiSeller.heartbeatMlb(
                    referenceId.toInt(),
                    "seller"
                )
            } else {
                heartbeatApiSeller.heartbeat(retryCount, referenceId)
            }
            // The status is matched case-insensitively; a null or unknown status goes to the else
            // branch and ends the loop.
            when (heartbeatResponse.status?.lowercase(Locale.getDefault())) {
                "success" -> {
                    // With no retryTime the wait is 2000 ms; with retryTime 5000 the next call
                    // comes after 5 s and retryCount goes from 0 to 1.
                    val time = heartbeatResponse.retryTime?.toLong() ?: 2000L
                    delay(time)
                    // Each success launches a new call in the same scope, so the loop continues
                    // until another status, an exception, or onDestroy.
                    retryCount++
                    scope.launch { sendHeartbeat() }
                }
                "created" -> {
                    stopSelf()
                }
                else -> {
                    errors.postValue(HeartbeatEvents)
                }
            }
        } catch (exception: Exception) {
            val errorMsg = exception.message.toString()
            val errorCode = if (isMlb()) {
                ErrorCode.FETCH_HEARTBEAT_MLB_SELLER
            } else {
                ErrorCode.FETCH_HEARTBEAT_SELLER
            }
            errors.postValue(CashinErrorEvent("cashin", errorMsg, errorCode, exception))
        }
    }

    override fun onCreate() {
        super.onCreate()
        retryCount = 0
        startHeartbeat()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job also cancels a pending delay or request, which ends the heartbeat
        // loop.
        job.cancel()
    }

    override fun onBind(intent: Intent): IBinder = binder

    /** The heartbeat of Brazil's sites goes to its own endpoint. */
    private fun isMlb(): Boolean = AuthenticationFacade.getSiteId()?.toString().equals("MLB", ignoreCase = true)

    companion object {
        // Reference id read when the service starts its heartbeat.
        var referenceIdPending: String? = null
    }
}
