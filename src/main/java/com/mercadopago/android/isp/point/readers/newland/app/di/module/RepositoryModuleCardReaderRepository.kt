/*
 * Builds a new CardReaderRepository on every call from three collaborators taken out of the
 * DependencyContainer: the Newland SDK, the card-read source and the card-read result source.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard.ReadCardResultSource
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard.ReadCardSource
import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.CardReaderRepository
import com.mercadopago.android.isp.point.readers.newland.app.sdk.NewlandSdk
import com.mercadopago.selling.di.impl.DependencyContainer

internal object RepositoryModuleCardReaderRepository : () -> CardReaderRepository {
    /**
     * Arguments are positional, so the resolve order must match the constructor's parameter order,
     * and each lookup happens when invoke runs rather than when the object loads.
     */
    override fun invoke(): CardReaderRepository = CardReaderRepository(
        DependencyContainer.instance.resolve(NewlandSdk::class.java),
        DependencyContainer.instance.resolve(ReadCardSource::class.java),
        DependencyContainer.instance.resolve(ReadCardResultSource::class.java)
    )
}
