/*
 * Creates a new AnalyticsViewModel on every call, resolving AnalyticsSource from the shared
 * container and pairing it with the IO dispatcher for its background work.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import com.mercadopago.android.isp.mpoc.mpp.feature.AnalyticsSource
import com.mercadopago.android.isp.mpoc.mpp.feature.AnalyticsViewModel
import com.mercadopago.selling.di.impl.DependencyContainer

import kotlinx.coroutines.Dispatchers

internal object AnalyticsViewModelProvider : () -> AnalyticsViewModel {
    override fun invoke(): AnalyticsViewModel {
        return AnalyticsViewModel(
            DependencyContainer.instance.get(AnalyticsSource::class.java),
            Dispatchers.IO,
        )
    }
}
