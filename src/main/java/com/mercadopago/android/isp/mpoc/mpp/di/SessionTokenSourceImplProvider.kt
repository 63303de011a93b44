/*
 * Creates a SessionTokenSourceImpl on each call from the same five container lookups and IO
 * dispatcher used for the review view model and NordaRexProviderImpl.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import android.content.Context
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepository
import com.mercadopago.android.isp.mpoc.mpp.feature.SessionTokenSourceImpl
import com.mercadopago.android.isp.mpoc.mpp.feature.TrackingHelper
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.GrantPermissionsUseCase
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.PaymentUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

import kotlinx.coroutines.Dispatchers

internal object SessionTokenSourceImplProvider : () -> SessionTokenSourceImpl {
    override fun invoke(): SessionTokenSourceImpl {
        val container = DependencyContainer.instance
        // Context is taken from the container here, whereas ContextProvider and
        // MpocLocalDataSourceProvider read it from an MppModule, so the two routes draw their
        // Context from different sources.
        return SessionTokenSourceImpl(
            container.get(Context::class.java),
            container.get(PaymentUseCase::class.java),
            container.get(TrackingHelper::class.java),
            container.get(GrantPermissionsUseCase::class.java),
            Dispatchers.IO,
            container.get(LoggerRepository::class.java),
        )
    }
}
