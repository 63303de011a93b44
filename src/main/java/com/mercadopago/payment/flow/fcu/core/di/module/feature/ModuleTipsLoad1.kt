/*
 * Builds a TipsPresenter from a FlowNavigator and a FlowStateRepository, both looked up in
 * DiContainer.holder each time invoke runs. Each call therefore returns a new presenter.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.presenter.TipsPresenter

internal object ModuleTipsLoad1 : (DiScope) -> TipsPresenter {
    override fun invoke(diScope: DiScope): TipsPresenter {
        // Dependencies come from the global container, not from the given scope
        val scope = DiContainer.holder

        val coreFlowManager = scope.get(FlowNavigator::class.java, null)
        val engineRepository = scope.get(FlowStateRepository::class.java, null)

        // Navigator first, then state repository, matching the constructor's positional order.
        return TipsPresenter(coreFlowManager, engineRepository)
    }
}
