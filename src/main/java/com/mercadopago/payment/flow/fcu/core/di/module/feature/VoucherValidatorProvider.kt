/*
 * Produces a VoucherValidator through a freshly made ValidatorFactory, without container lookups.
 * SendSmsPresenterProvider requests this validator from the container.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.di.factories.ValidatorFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.utils.validators.VoucherValidator

/**
 * Provider para crear una instancia de [VoucherValidator].
 */
internal object VoucherValidatorProvider : (DiScope) -> VoucherValidator {
    override fun invoke(params: DiScope): VoucherValidator {
        return ValidatorFactory().create()
    }
}
