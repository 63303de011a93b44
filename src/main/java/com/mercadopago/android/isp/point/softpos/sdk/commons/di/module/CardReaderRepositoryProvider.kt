/*
 * Assembles a CardReaderRepositoryImpl from two bindings looked up in the global service locator:
 * the Application and the MpocRepository. The DiScope passed in is ignored, and each call
 * constructs a new repository.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.di.module

import android.app.Application
import com.quanerex.android.mpoc.datasource.MpocRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepositoryImpl
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object CardReaderRepositoryProvider : Function1<DiScope, CardReaderRepositoryImpl> {

    override fun invoke(it: DiScope): CardReaderRepositoryImpl {
        val resolver = DiContainer.serviceLocator

        return CardReaderRepositoryImpl(
            application = resolver.resolve(Application::class.java, null),
            mpocRepository = resolver.resolve(MpocRepository::class.java, null)
        )
    }
}
