package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.nfc.NfcDataRepository
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Builds NfcDataRepository from the container's AdviceDataSourceFactory; the scope passed in is never read.
 */
internal val baseModuleLoad2: (DiScope) -> NfcDataRepository = {
    NfcDataRepository(
        DiContainer.resolver.resolve(AdviceDataSourceFactory::class.java, null)
    )
}
