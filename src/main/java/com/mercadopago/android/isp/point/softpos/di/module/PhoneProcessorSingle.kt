/*
 * Supplies a PhoneProcessor by making a new ValidatorFactory and casting the result of its
 * create() call. The cast throws ClassCastException if create() returns any other type.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.di.factories.ValidatorFactory
import com.mercadopago.payment.flow.fcu.utils.validators.PhoneProcessor

internal object PhoneProcessorSingle: (DependencyResolver) -> PhoneProcessor {

    override fun invoke(dependencyResolver: DependencyResolver): PhoneProcessor {
        val validatorFactory = ValidatorFactory()
        return validatorFactory.create() as PhoneProcessor
    }
}
