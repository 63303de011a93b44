/*
 * Builds a CardReaderRepository around the MpocDataSource from the locator. It is the bottom of a
 * chain in which MpocUseCaseFactory resolves this repository and the presenters and view models
 * resolve that use case.
 */
package com.mercadopago.android.isp.point.softpos.sdk.di

import com.quanerex.android.mpoc.datasource.MpocDataSource
import com.mercadopago.android.isp.point.softpos.sdk.data.repository.cardreader.CardReaderRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector

internal object CardReaderRepositoryFactory : (DiScope) -> CardReaderRepository {

    override fun invoke(scope: DiScope): CardReaderRepository =
        CardReaderRepository(
            DependencyInjector.locator.resolve(MpocDataSource::class.java, null)
        )
}
