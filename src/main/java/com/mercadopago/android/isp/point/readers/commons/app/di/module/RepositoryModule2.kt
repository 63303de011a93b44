/*
 * Binds the repository-layer types to their factories. TerminalRepository and SessionRepository
 * use ModalDependencyFactory ids 28 and 29. MasterKeyGateway, Gson, ReaderRepository and
 * ConfigRepository use DependencyFactory ids 0 to 3. The order of these bindings does not matter,
 * since a DependencyFactory resolves its dependencies only when invoked.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.google.gson.Gson
import com.mercadopago.android.digital_accounts_components.dialog.modal.ModalDependencyFactory
import com.mercadopago.android.isp.point.readers.commons.app.domain.masterKey.MasterKeyGateway
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ConfigRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ReaderRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.SessionRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TerminalRepository
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

internal class RepositoryModule2 : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor(TerminalRepository::class.java)
            .factory(ModalDependencyFactory(28))

        container.bindingFor(SessionRepository::class.java)
            .factory(ModalDependencyFactory(29))

        container.bindingFor(MasterKeyGateway::class.java)
            .factory(DependencyFactory(0))

        container.bindingFor(Gson::class.java)
            .factory(DependencyFactory(1))

        // Factory 2 builds PairedReadersRepositoryImpl from LocalDatabase and Gson. A request for
        // ReaderRepository therefore depends on the Gson binding just before it and on
        // StorageModule2's LocalDatabase binding.
        container.bindingFor(ReaderRepository::class.java)
            .factory(DependencyFactory(2))

        // Factory 3 builds ConnectedReaderRepositoryImpl, which also takes LocalDatabase.
        container.bindingFor(ConfigRepository::class.java)
            .factory(DependencyFactory(3))
    }
}
