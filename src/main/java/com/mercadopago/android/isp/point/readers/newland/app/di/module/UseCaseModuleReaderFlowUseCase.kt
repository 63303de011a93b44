/*
 * Assembles the ReaderFlowUseCase on each call from six collaborators resolved from the
 * DependencyContainer: reader config, the local OTA update source, reader tables, the reader app
 * use case, and the card reader key and card reader use cases. The last two are the types that
 * UseCaseModuleCardReaderKeyUseCase and UseCaseModuleCardReaderUseCase build, so this use case
 * sits at the top of that chain.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.tables.ReaderTablesRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ReaderConfigRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateLocalSource
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderAppUseCase
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.ReaderFlowUseCase
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader.CardReaderKeyUseCase
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader.CardReaderUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object UseCaseModuleReaderFlowUseCase : () -> ReaderFlowUseCase {
    /**
     * Arguments are positional and resolved left to right at call time. The trailing comma after
     * the last one is legal Kotlin and adds no seventh argument.
     */
    override fun invoke(): ReaderFlowUseCase =
        ReaderFlowUseCase(
            DependencyContainer.instance.resolve(ReaderConfigRepository::class.java),
            DependencyContainer.instance.resolve(OtaUpdateLocalSource::class.java),
            DependencyContainer.instance.resolve(ReaderTablesRepository::class.java),
            DependencyContainer.instance.resolve(ReaderAppUseCase::class.java),
            DependencyContainer.instance.resolve(CardReaderKeyUseCase::class.java),
            DependencyContainer.instance.resolve(CardReaderUseCase::class.java),
        )
}
