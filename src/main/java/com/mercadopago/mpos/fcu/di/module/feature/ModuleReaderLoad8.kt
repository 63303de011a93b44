/*
 * Creates a ReaderAppUseCase that combines the BluetoothRepository with the reader discovery and
 * connection use cases, all taken from the global service locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.BluetoothRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderAppUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderConnectionUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderDiscoveryUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The DiScope is discarded, so each invocation resolves the three dependencies again and returns a
 * new instance; arguments go by position, and a null or wrongly typed lookup makes its cast throw.
 */
internal val ModuleReaderLoad8 = { _: DiScope ->
    ReaderAppUseCase(
        DiContainer.serviceLocator.get(BluetoothRepository::class.java, null) as BluetoothRepository,
        DiContainer.serviceLocator.get(ReaderDiscoveryUseCase::class.java, null) as ReaderDiscoveryUseCase,
        DiContainer.serviceLocator.get(ReaderConnectionUseCase::class.java, null) as ReaderConnectionUseCase
    )
}
