/*
 * Gives QrErrorMapper the Android Context held in the shared container. The mapper gets the
 * Context bound there, not anything taken from the passed scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import android.content.Context
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.qr.error.QrErrorMapper

/**
 * Provider for [QrErrorMapper].
 */
internal object QrErrorMapperProvider : (DiScope) -> QrErrorMapper {
    override fun invoke(params: DiScope): QrErrorMapper {
        val di = DiContainer.diManager
        return QrErrorMapper(
            context = di.get(Context::class.java, null)
        )
    }
}
