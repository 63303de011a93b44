/*
 * Builds a ReaderSettingsUseCase on top of whichever UseCaseRepository is registered in the shared
 * DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.UseCaseRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderSettingsUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object ReaderSettingsUseCaseProvider : () -> ReaderSettingsUseCase {
    /**
     * The repository is resolved by interface type at call time, and each call creates a new use
     * case.
     */
    override fun invoke() = ReaderSettingsUseCase(
        DependencyContainer.instance.get(UseCaseRepository::class.java)
    )
}
