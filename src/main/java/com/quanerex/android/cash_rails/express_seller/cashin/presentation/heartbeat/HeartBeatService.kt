/*
 * Runs a repeating heartbeat for one reference id and publishes the outcome as LiveData state. The
 * id and the send use case come from companion fields that must be set before the service is
 * created. onCreate starts the first send, and each reply whose status is success schedules the
 * next one after a delay. All coroutines run in one scope under a SupervisorJob that onDestroy
 * cancels, which ends any pending delay or loop.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.heartbeat

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.MutableLiveData

import com.quanerex.android.cash_rails.commons.errorHandler.cashin.ErrorCode
import com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.SendHeartBeatUseCase

import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HeartBeatService(
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main
) : Service() {

    private var retryCount = 0
    private val supervisorJob = SupervisorJob()
    /**
     * Defaults to the main dispatcher, so these coroutines can set state.value, since LiveData
     * requires setValue on the main thread.
     */
    internal val scope = CoroutineScope(coroutineDispatcher + supervisorJob)
    internal var referenceId = ""
    private val binder = LocalBinder()

    private val mutableState = MutableLiveData<HeartBeatUiState>()
    /**
     * Same object as mutableState, exposed as mutable so the retry action can publish errors.
     */
    internal val state: MutableLiveData<HeartBeatUiState> = mutableState

    companion object {
        internal var pendingReferenceId: String? = null
            private set
        private var sharedUseCase: SendHeartBeatUseCase? = null

        internal fun setPendingReferenceId(id: String) {
            this.pendingReferenceId = id
        }

        internal fun setSharedUseCase(useCase: SendHeartBeatUseCase) {
            this.sharedUseCase = useCase
        }
    }

    inner class LocalBinder : Binder() {
        internal fun getService(): HeartBeatService = this@HeartBeatService
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        retryCount = 0
        // With no pending id, nothing is sent and no state is set.
        pendingReferenceId?.let { refId ->
            referenceId = refId
            if (referenceId.isNotEmpty()) {
                scope.launch {
                    sendHeartbeat()
                }
            } else {
                mutableState.value = HeartBeatUiState.ShowErrorUiState(
                    "cashin",
                    "reference_id is empty in HeartBeat",
                    ErrorCode.REFERENCE_ID_EMPTY,
                    null
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        supervisorJob.cancel()
    }

    internal suspend fun sendHeartbeat() {
        val useCase = sharedUseCase
        // If no use case was shared, the call does nothing and state is left unchanged.
        useCase?.let {
            val result = runCatching {
                useCase.invoke(referenceId, retryCount)
            }
            // The status is lowercased, so SUCCESS and Success also loop; created stops the
            // service, and any other status finishes the screen.
            result.onSuccess { responseStatus ->
                when (responseStatus.status.lowercase(Locale.getDefault())) {
                    "success" -> {
                        scope.launch {
                            // Example: a null retryTime waits 2000 ms, then retryCount goes from 0
                            // to 1 and the next send reports 1.
                            delay(responseStatus.retryTime ?: 2000L)
                            retryCount += 1
                            scope.launch {
                                sendHeartbeat()
                            }
                        }
                    }

                    "created" -> {
                        stopSelf()
                    }

                    else -> {
                        mutableState.value = HeartBeatUiState.Finished
                    }
                }
            }
            result.onFailure { throwable ->
                mutableState.value = HeartBeatUiState.ShowErrorUiState(
                    "cashin",
                    throwable.message.toString(),
                    ErrorCode.FETCH_HEARTBEAT_SELLER,
                    throwable
                )
            }
        }
    }
}
