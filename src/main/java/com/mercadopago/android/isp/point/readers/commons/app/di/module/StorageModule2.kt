/*
 * Binds LocalDatabase and LocalStorageRepository to ModalDependencyFactory ids 26 and 27.
 * LocalStorageImpl takes a LocalStorageRepository, and DependencyFactory branches 2 and 3 resolve
 * LocalDatabase.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.digital_accounts_components.dialog.modal.ModalDependencyFactory
import com.mercadopago.android.isp.point.readers.commons.app.data.database.LocalDatabase
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.LocalStorageRepository
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

internal class StorageModule2 : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(LocalDatabase::class.java).factory(ModalDependencyFactory(26))

        container.bindingFor(LocalStorageRepository::class.java).factory(ModalDependencyFactory(27))
    }
}
