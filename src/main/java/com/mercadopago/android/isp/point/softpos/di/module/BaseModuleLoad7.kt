/*
 * Supplies the DI factory that builds an NfcWriteUseCase around the container's NfcRepository.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.nfc.NfcRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.NfcWriteUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Uses the same NfcRepository lookup as baseModuleLoad6; whether both use cases share one instance
 * depends on the container's binding.
 */
internal val baseModuleLoad7: (DiScope) -> NfcWriteUseCase = {
    NfcWriteUseCase(
        DiContainer.resolver.resolve(NfcRepository::class.java, null)
    )
}
