/*
 * Provides a new ReviewViewModel per call, wiring Context, PaymentUseCase, TrackingHelper,
 * GrantPermissionsUseCase and LoggerRepository from the container, with Dispatchers.IO as the only
 * argument built here.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import android.content.Context
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepository
import com.mercadopago.android.isp.mpoc.mpp.feature.ReviewViewModel
import com.mercadopago.android.isp.mpoc.mpp.feature.TrackingHelper
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.GrantPermissionsUseCase
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.PaymentUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

import kotlinx.coroutines.Dispatchers

/**
 * Builds a fresh ReviewViewModel per call; its dependency list and order match
 * NordaRexProviderImplProvider and SessionTokenSourceImplProvider, with LoggerRepository last.
 */
internal object ReviewViewModelProvider : () -> ReviewViewModel {
    override fun invoke(): ReviewViewModel {
        val container = DependencyContainer.instance
        // Dispatchers.IO sits fifth, between GrantPermissionsUseCase and LoggerRepository; a
        // change to this constructor's parameter list has to be mirrored here, and the two
        // providers sharing this list must be checked as well.
        return ReviewViewModel(
            container.get(Context::class.java),
            container.get(PaymentUseCase::class.java),
            container.get(TrackingHelper::class.java),
            container.get(GrantPermissionsUseCase::class.java),
            Dispatchers.IO,
            container.get(LoggerRepository::class.java),
        )
    }
}
