/*
 * Builds the timeout plugin's TimeOutDataSource as a TimeOutDataSourceImpl whose
 * ExtensionsDataSource comes from the shared ServiceLocator.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di

import com.mercadopago.selling.data.plugin.extensions.ExtensionsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeOutDataSource
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeOutDataSourceImpl

internal object TimeOutDataSourceProvider : () -> TimeOutDataSource {
    override fun invoke(): TimeOutDataSource {
        // Each call creates a new implementation, and ExtensionsDataSource has to be registered in
        // the ServiceLocator before this runs.
        return TimeOutDataSourceImpl(
            extensionsDataSource = ServiceLocator.instance.get(ExtensionsDataSource::class.java),
        )
    }
}
