/*
 * Builds a CardReaderKeyUseCase per call around the MasterKeyUseCase from the DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.masterKey.MasterKeyUseCase
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader.CardReaderKeyUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object UseCaseModuleCardReaderKeyUseCase : () -> CardReaderKeyUseCase {
    /**
     * The return type is inferred from the constructor call, so it stays CardReaderKeyUseCase, as
     * the function type declares.
     */
    override fun invoke() = CardReaderKeyUseCase(DependencyContainer.instance.resolve(MasterKeyUseCase::class.java))
}
