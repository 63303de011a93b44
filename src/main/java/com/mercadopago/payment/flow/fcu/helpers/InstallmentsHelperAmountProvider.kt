/*
 * Holds a DiScope, which may be null, so an AmountRepository can be resolved later by invoking
 * this object; each invoke asks the DI container again with that scope.
 */
package com.mercadopago.payment.flow.fcu.helpers

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.AmountRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal class InstallmentsHelperAmountProvider(private val params: DiScope?): () -> AmountRepository {
    override fun invoke(): AmountRepository = DiContainer.instance.getBean(AmountRepository::class.java, params)
}
