/*
 * Assembles a NordaRexProviderImpl on each call from five container-resolved dependencies plus the
 * IO dispatcher.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import android.content.Context
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepository
import com.mercadopago.android.isp.mpoc.mpp.feature.NordaRexProviderImpl
import com.mercadopago.android.isp.mpoc.mpp.feature.TrackingHelper
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.GrantPermissionsUseCase
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.PaymentUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

import kotlinx.coroutines.Dispatchers

internal object NordaRexProviderImplProvider : () -> NordaRexProviderImpl {
    override fun invoke(): NordaRexProviderImpl {
        val container = DependencyContainer.instance
        // Arguments fill the constructor by position: Context, PaymentUseCase, TrackingHelper,
        // GrantPermissionsUseCase, then the dispatcher in fifth place, then LoggerRepository; the
        // dispatcher is the only argument not taken from the container.
        return NordaRexProviderImpl(
            container.get(Context::class.java),
            container.get(PaymentUseCase::class.java),
            container.get(TrackingHelper::class.java),
            container.get(GrantPermissionsUseCase::class.java),
            Dispatchers.IO,
            container.get(LoggerRepository::class.java),
        )
    }
}
