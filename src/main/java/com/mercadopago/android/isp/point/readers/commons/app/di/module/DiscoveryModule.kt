/*
 * Registers DiscoveryCallback and BluetoothUseCase with the container, each through a
 * ModalDependencyFactory given its own id, 24 and 25. Neither binding uses DependencyFactory, so
 * these ids do not refer to its branches.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.digital_accounts_components.dialog.modal.ModalDependencyFactory
import com.mercadopago.android.isp.point.readers.commons.app.discovery.repository.DiscoveryCallback
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.BluetoothUseCase
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

internal class DiscoveryModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor(DiscoveryCallback::class.java).factory(ModalDependencyFactory(24))
        container.bindingFor(BluetoothUseCase::class.java).factory(ModalDependencyFactory(25))
    }
}
