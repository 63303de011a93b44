/*
 * Exposes pending items from local storage as flows and sends dismiss requests through the API.
 * Both read methods map cached content to domain models and emit once only when content exists,
 * otherwise completing without emitting. The dismiss method emits true on a successful response
 * and false otherwise, reporting failures to error tracking.
 */
package com.quanerex.android.mp.pendings.data.repository

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp.pendings.data.mapper.toPendingContent
import com.quanerex.android.mp.pendings.data.mapper.toPendingV2Content
import com.quanerex.android.mp.pendings.data.service.PendingApi
import com.quanerex.android.mp.pendings.data.storage.PendingStorageImpl
import com.quanerex.android.mp.pendings.domain.model.PendingModel
import com.quanerex.android.mp.pendings.domain.model.PendingV2Model
import com.quanerex.android.mp.pendings.domain.repository.PendingsRepository
import com.quanerex.android.mp.pendings.domain.source.PendingsSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PendingRepositoryImpl(
    val pendingStorage: PendingsSource,
    private val pendingApi: PendingApi
) : PendingsRepository {

    fun getPendings(): Flow<PendingModel?> = flow {
        // Precondition: pendingStorage must be a PendingStorageImpl; any other PendingsSource
        // makes this cast throw when the flow is collected.
        val cachedPendingContent = (pendingStorage as PendingStorageImpl).getPendings()
        // On null nothing is emitted, so collectors get an empty flow rather than a null value.
        if (cachedPendingContent != null) {
            val content = cachedPendingContent.toPendingContent()
            emit(content)
        }
    }

    fun getPendingsV2(): Flow<PendingV2Model?> = flow {
        val cachedPendingContent = (pendingStorage as PendingStorageImpl).getPendingsV2()
        if (cachedPendingContent != null) {
            val content = cachedPendingContent.toPendingV2Content()
            emit(content)
        }
    }

    /**
     * The flow is cold, so the request is sent only on collection, and again on each new
     * collection.
     */
    fun dismissPending(businessUnit: String?, flow: String?, subflow: String?, businessLine: String?, referenceId: String?): Flow<Boolean> = flow {
        val cachedPendingContent = pendingApi.dismissPending(
            businessUnit = businessUnit,
            businessLine = businessLine,
            flow = flow,
            subflow = subflow,
            referenceId = referenceId
        )
        // Any unsuccessful response maps to false, while an exception thrown by the call itself
        // reaches the collector.
        if (cachedPendingContent.isSuccessful) {
            emit(true)
        } else {
            // Report the failed dismiss to the monitoring service
            AppMonitoring.errorTracking.addCustomError(Throwable("Error dismissing pending with referenceId: $referenceId"))
            emit(false)
        }
    }
}
