/*
 * Wraps a POSConnectionService supplied by the caller's DiScope, not the shared container, in a
 * PosConnectionServiceWrapper together with a freshly created CoroutineDispatchers. Without such a
 * scope item the factory throws ParameterNotFoundException.
 */
package com.mercadopago.mpos.fcu.di.module

import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.mpos.fcu.services.POSConnectionService
import com.mercadopago.mpos.fcu.services.PosConnectionServiceWrapper
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineDispatchers

internal object PosConnectionServiceFactory : Function1<DiScope, PosConnectionServiceWrapper> {

    // Looks a parameter up by type first, then by assignability; null when none matches.
    private fun DiScope.resolveParam(type: Class<*>) =
        items.firstOrNull { it != null && InstanceChecker.isOfType(it, type) }
            ?: items.firstOrNull { it != null && type.isAssignableFrom(it::class.java) }


    /**
     * Each pass takes the earliest matching item, so among duplicates the first one listed is
     * used, and each call also creates new dispatchers.
     */
    override fun invoke(params: DiScope) =
        PosConnectionServiceWrapper(
            posConnectionService = params.resolveParam(POSConnectionService::class.java) as? POSConnectionService
                ?: throw ParameterNotFoundException("No value found for type '${POSConnectionService::class.qualifiedName}'"),
            coroutineDispatchers = CoroutineDispatchers()
        )
}
