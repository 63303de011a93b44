/*
 * Acts as a factory the DI container calls with a scope to build EngineUtilsMposImpl. The context,
 * flow repository, session repository and point use case come from the global service locator.
 * Only the navigation URL fragment is taken from the values carried by the scope.
 */
package com.mercadopago.mpos.fcu.di.module.site

import android.content.Context
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.android.isp.point.commons.domain.usecase.PointUseCase
import com.mercadopago.mpos.fcu.navigation.EngineUtilsMposImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import kotlin.jvm.functions.Function1

internal object EngineModuleLoad1 : Function1<DiScope, EngineUtilsMposImpl> {

    override fun invoke(
        params: DiScope
    ): EngineUtilsMposImpl {
        // If neither search finds a non-null String value, the safe cast makes
        // navigationUrlFragment null instead of failing. The first search wins, so the
        // assignability check only matters when no value passes the type check.
        return EngineUtilsMposImpl(
            context = DiContainer.serviceLocator.get(Context::class.java, null),
            flowStateRepository = DiContainer.serviceLocator.get(FlowRepository::class.java, null),
            sessionRepository = DiContainer.serviceLocator.get(
                SessionRepository::class.java,
                null
            ),
            // First String among the parameters, by type check and then by assignability
            navigationUrlFragment = (params.values.firstOrNull {
                it != null && InstanceChecker.isOfType(it, String::class.java)
            } ?: params.values.firstOrNull {
                it != null && String::class.java.isAssignableFrom(it.javaClass)
            }) as? String,
            pointUseCase = DiContainer.serviceLocator.get(PointUseCase::class.java, null)
        )
    }
}
