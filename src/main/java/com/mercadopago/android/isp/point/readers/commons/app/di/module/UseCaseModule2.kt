/*
 * Binds the reader use cases to DependencyFactory ids 4 to 10, one id per type in the order
 * written. Each use case is built when requested, from a repository or gateway that the factory
 * resolves at that moment. The bindings it needs, from RepositoryModule2 and elsewhere, must
 * therefore be in the container by then.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ConfigurationsUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ConnectedReaderUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.GetDeviceConfigBySiteUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.PairedReadersUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReadCardUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.SelectedReaderUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.masterKey.MasterKeyUseCase
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

internal class UseCaseModule2 : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // Factory 4 resolves TerminalRepository, so this binding and GetDeviceConfigBySiteUseCase
        // below both rely on RepositoryModule2's ModalDependencyFactory(28) binding.
        container.bindingFor(ConfigurationsUseCase::class.java)
            .factory(DependencyFactory(4))

        container.bindingFor(GetDeviceConfigBySiteUseCase::class.java)
            .factory(DependencyFactory(5))

        container.bindingFor(SelectedReaderUseCase::class.java)
            .factory(DependencyFactory(6))

        container.bindingFor(PairedReadersUseCase::class.java)
            .factory(DependencyFactory(7))

        // Factory 8 builds ConnectedReaderUseCase from ConfigRepository. RepositoryModule2 binds
        // ConfigRepository to factory 3, a ConnectedReaderRepositoryImpl over LocalDatabase, so
        // one request for this use case passes through three bindings.
        container.bindingFor(ConnectedReaderUseCase::class.java)
            .factory(DependencyFactory(8))

        // Factory 9 resolves MasterKeyGateway, which RepositoryModule2 binds to
        // DependencyFactory(0).
        container.bindingFor(MasterKeyUseCase::class.java)
            .factory(DependencyFactory(9))

        container.bindingFor(ReadCardUseCase::class.java)
            .factory(DependencyFactory(10))
    }
}
