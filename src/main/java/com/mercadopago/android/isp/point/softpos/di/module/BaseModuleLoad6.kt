/*
 * Supplies the DI factory that builds an NfcReadUseCase around the container's NfcRepository.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.nfc.NfcRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.NfcReadUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Looks up the NfcRepository interface rather than NfcDataRepository, so it gets whatever the
 * container binds to that interface.
 */
internal val baseModuleLoad6: (DiScope) -> NfcReadUseCase = {
    NfcReadUseCase(
        DiContainer.resolver.resolve(NfcRepository::class.java, null)
    )
}
