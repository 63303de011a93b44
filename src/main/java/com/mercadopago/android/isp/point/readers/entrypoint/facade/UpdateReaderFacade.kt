/*
 * Provides one shared facade that starts an update on the reader connected for a site and passes
 * on the update's events as a Flow.
 */
package com.mercadopago.android.isp.point.readers.entrypoint.facade

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.entrypoint.facade.commons.CommonReaderFacade

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateReaderFacade private constructor() : CommonReaderFacade() {
    companion object {
        private var instance: UpdateReaderFacade? = null
        fun getInstance(): UpdateReaderFacade {
            return instance ?: UpdateReaderFacade().also { instance = it }
        }
    }

    /**
     * The reader is looked up only when the flow is collected. A missing reader throws to the
     * collector. Otherwise every value from startUpdate is re-emitted unchanged.
     */
    fun startReaderUpdate(siteId: SiteId): Flow<Any?> = flow {
        val connectedReader = getConnectedReader(siteId) ?: throw RuntimeException("Connected reader should not be null")
        getConnectReaderUseCase().startUpdate(connectedReader).collect {
            emit(it)
        }
    }
}
