/*
 * Builds an EngineUtilsMposImpl from four dependencies held by the shared DiContainer service
 * locator, plus an optional engine name read from the caller's DiScope. The four must already be
 * registered, or the casts throw.
 */
package com.mercadopago.mpos.fcu.di.module

import android.content.Context
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.android.isp.point.commons.domain.usecase.PointUseCase
import com.mercadopago.mpos.fcu.navigation.EngineUtilsMposImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object EngineUtilsFactory : Function1<DiScope, EngineUtilsMposImpl> {

    // Looks a parameter up by type first, then by assignability; null when none matches.
    private fun DiScope.resolveParam(type: Class<*>) =
        items.firstOrNull { it != null && InstanceChecker.isOfType(it, type) }
            ?: items.firstOrNull { it != null && type.isAssignableFrom(it::class.java) }


    /**
     * engineName stays null when no scope item is a String. For example, with items listOf(null,
     * "main") the null is skipped, and "main" is found by the first pass or, failing that, by
     * String::class.java.isAssignableFrom.
     */
    override fun invoke(params: DiScope) = DiContainer.serviceLocator.run {
        EngineUtilsMposImpl(
            context = resolve(Context::class.java, null) as Context,
            flowRepository = resolve(FlowRepository::class.java, null) as FlowRepository,
            sessionRepository= resolve(SessionRepository::class.java, null) as SessionRepository,
            engineName = params.resolveParam(String::class.java) as? String,
            pointUseCase = resolve(PointUseCase::class.java, null) as PointUseCase
        )
    }
}
