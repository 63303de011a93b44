/*
 * Builds a Bluetooth repository around the Context held by the shared DependencyContainer,
 * returning the concrete implementation type.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import android.content.Context
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.BluetoothRepositoryImpl
import com.mercadopago.selling.di.impl.DependencyContainer

internal object BluetoothRepositoryProvider : () -> BluetoothRepositoryImpl {
    /**
     * The container lookup runs on each invoke, so each call yields a new repository.
     */
    override fun invoke() = BluetoothRepositoryImpl(DependencyContainer.instance.get(Context::class.java))
}
