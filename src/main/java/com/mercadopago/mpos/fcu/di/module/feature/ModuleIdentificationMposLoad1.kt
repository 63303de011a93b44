/*
 * Builds a new MposIdentificationPresenter each time it is invoked as a function of a DiScope. It
 * resolves nine collaborators by class from the global DiContainer holder, then passes them to the
 * presenter constructor by position. The diScope argument is never read, so the presenter's
 * dependencies do not change with the scope passed in.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.commons.MposCommonServices
import com.mercadopago.mpos.fcu.features.identification.analytics.IdentificationAnalytics
import com.mercadopago.mpos.fcu.features.identification.presenters.MposIdentificationPresenter
import com.mercadopago.mpos.fcu.helpers.MposHelper
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.CoreHelper
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CoreCheckoutRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CoreConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model.IdentificationModel

internal object ModuleIdentificationMposLoad1 : (DiScope) -> MposIdentificationPresenter {
    override fun invoke(diScope: DiScope): MposIdentificationPresenter {
        // Dependencies come from the global container, not from the given scope
        val scope = DiContainer.holder

        // Arguments below are passed by position, so the constructor call must keep them in the
        // presenter's parameter order; IdentificationAnalytics here is the mpos features class,
        // not the engine class of the same name.
        val identificationScreenModel = scope.get(IdentificationModel::class.java, null)
        val coreHelper = scope.get(CoreHelper::class.java, null)
        val coreFlowManager = scope.get(FlowNavigator::class.java, null)
        val engineRepository = scope.get(FlowStateRepository::class.java, null)
        val mposIdentificationAnalytics = scope.get(IdentificationAnalytics::class.java, null)
        val mposHelper = scope.get(MposHelper::class.java, null)
        val coreCheckoutRepository = scope.get(CoreCheckoutRepository::class.java, null)
        val mposCommonServices = scope.get(MposCommonServices::class.java, null)
        val coreConfigRepository = scope.get(CoreConfigRepository::class.java, null)

        // Nothing is cached in this object, so every invoke yields a separate presenter.
        return MposIdentificationPresenter(
            identificationScreenModel,
            coreHelper,
            coreFlowManager,
            engineRepository,
            mposIdentificationAnalytics,
            mposHelper,
            coreCheckoutRepository,
            mposCommonServices,
            coreConfigRepository
        )
    }
}
