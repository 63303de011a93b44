/*
 * Supplies a Validator for the DI container without any lookups.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.utils.validators.Validator

internal object ValidatorProvider : (DiScope) -> Validator {

    /**
     * Each invoke constructs a new instance, and the scope is unused.
     */
    override fun invoke(scope: DiScope) = Validator()
}
