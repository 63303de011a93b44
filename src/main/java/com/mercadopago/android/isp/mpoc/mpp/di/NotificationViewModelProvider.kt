/*
 * Creates a NotificationViewModel on every call from the container's NotificationSource and
 * Dispatchers.IO, in the same two-argument shape as the analytics view model factory.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import com.mercadopago.android.isp.mpoc.mpp.feature.NotificationSource
import com.mercadopago.android.isp.mpoc.mpp.feature.NotificationViewModel
import com.mercadopago.selling.di.impl.DependencyContainer

import kotlinx.coroutines.Dispatchers

internal object NotificationViewModelProvider : () -> NotificationViewModel {
    override fun invoke(): NotificationViewModel {
        return NotificationViewModel(
            DependencyContainer.instance.get(NotificationSource::class.java),
            Dispatchers.IO,
        )
    }
}
