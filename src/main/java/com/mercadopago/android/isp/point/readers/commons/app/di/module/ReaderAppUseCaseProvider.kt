/*
 * Builds a ReaderAppUseCase from a Bluetooth repository plus two other use cases, reader settings
 * and device, all resolved from the shared DependencyContainer. Because the two use cases are
 * themselves fetched from the container, they must be resolvable there whenever this runs.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.BluetoothRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.DeviceUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderAppUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderSettingsUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object ReaderAppUseCaseProvider : () -> ReaderAppUseCase {
    /**
     * Dependencies are passed by position in the order the constructor expects, and each call
     * returns a new use case.
     */
    override fun invoke() = ReaderAppUseCase(
        DependencyContainer.instance.get(BluetoothRepository::class.java),
        DependencyContainer.instance.get(ReaderSettingsUseCase::class.java),
        DependencyContainer.instance.get(DeviceUseCase::class.java)
    )
}
