/*
 * Builds a MasterKeyUseCase on top of whichever MasterKeyRepository is registered in the shared
 * DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.domain.masterKey.MasterKeyRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.masterKey.MasterKeyUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object MasterKeyUseCaseProvider : () -> MasterKeyUseCase {
    /**
     * The lookup asks for the domain interface, not a concrete class, and each call creates a new
     * use case.
     */
    override fun invoke() = MasterKeyUseCase(
        DependencyContainer.instance.get(MasterKeyRepository::class.java)
    )
}
