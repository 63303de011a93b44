/*
 * Activates the router and then runs the router initiative, but only when at least one of three
 * checks on the session's flow config passes; otherwise it does nothing.
 */
package com.mercadopago.android.isp.point.softpos.features.router.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.a5
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.ActivateRouter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.RouterInitiativeUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepositoryImpl

class SetupRouterInitiativeUseCase(
    private val activateRouter: ActivateRouter,
    private val routerInitiativeUseCase: RouterInitiativeUseCase,
    private val sessionRepository: SessionRepositoryImpl
) {
    suspend operator fun invoke() {
        // The flow config is read again for each check, and evaluation stops at the first check
        // that passes.
        if (a5.f(sessionRepository.getFlowConfig())
            || a5.e(sessionRepository.getFlowConfig())
            || a5.h(sessionRepository.getFlowConfig())
        ) {
            // The order is fixed: routerInitiativeUseCase is called only after activateRouter
            // returns.
            activateRouter()
            routerInitiativeUseCase()
        }
    }
}
