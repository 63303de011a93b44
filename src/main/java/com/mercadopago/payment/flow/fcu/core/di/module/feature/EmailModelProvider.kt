/*
 * Builds an EmailModel through a freshly made EmailModelFactory on every call, with no lookups in
 * the container.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.di.factories.EmailModelFactory
import com.mercadopago.payment.flow.fcu.core.model.EmailModel
import com.mercadopago.payment.flow.fcu.di.DiScope

/**
 * Provider para crear una instancia de [EmailModel].
 */
internal object EmailModelProvider : (DiScope) -> EmailModel {
    override fun invoke(params: DiScope): EmailModel {
        return EmailModelFactory().create()
    }
}
