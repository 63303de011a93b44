/*
 * Supplies the DI factory for NfcTransactionUseCase, which combines the read and write use cases
 * built by baseModuleLoad6 and baseModuleLoad7.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.NfcReadUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.NfcTransactionUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.NfcWriteUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Both use cases come from the container on each call rather than being built inline, so their own
 * bindings and the NfcRepository they need apply here too.
 */
internal val baseModuleLoad8: (DiScope) -> NfcTransactionUseCase = {
    NfcTransactionUseCase(
        DiContainer.resolver.resolve(NfcReadUseCase::class.java, null),
        DiContainer.resolver.resolve(NfcWriteUseCase::class.java, null)
    )
}
