/*
 * Drives the integrator payment screen by listening for the configuration result. loadModule
 * stores the payload in the shared model first. A configuration error reports NETWORK_ERROR.
 * Success runs the version blacklist check, which either shows the blacklist screen or continues
 * into a NewIntegratorPaymentVisitor that dispatches on the payload type. The model's payload is
 * the state read by the later steps, so loadModule has to run before configurationSuccess reaches
 * continueFlow.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.presenter

import com.mercadopago.android.isp.point.commons.initializer.CommonsInitializer
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.model.NewIntegratorsPaymentModel
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.view.NewIntegratorsPaymentView
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.BaseIntegratorVisitor
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.NewIntegratorPaymentVisitor
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.BlackListScreen
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.BlacklistScreenInformationProvider
import kotlinx.coroutines.launch

open class NewIntegratorsPaymentPresenter(
    private val initializer: PointFlowMarker,
    private val paymentRepository: LimitRepo,
    private val newIntegratorsPaymentModel: NewIntegratorsPaymentModel
) : MvpPointPresenter<NewIntegratorsPaymentView>(), ConfigurationListener {

    override fun attachView(view: NewIntegratorsPaymentView) {
        super.attachView(view)
        view.init()
    }

    private fun continueFlow() {
        val integratorData = newIntegratorsPaymentModel.integratorData
        // The non-null assertion holds only because the visitor receives this callback and is
        // reached solely when integratorData is non-null.
        val onStartFlow: () -> Unit = { view?.startFlow(integratorData!!) }

        val visitor: BaseIntegratorVisitor = NewIntegratorPaymentVisitor(scope, paymentRepository, newIntegratorsPaymentModel, onStartFlow)
        integratorData?.apply {
            visitor.visit(integratorData)
        } ?: run {
            view?.onError(integratorData, "NETWORK_ERROR")
        }
    }


    override fun configurationError(errorDetail: String?) {
        view?.onError(newIntegratorsPaymentModel.integratorData, "NETWORK_ERROR")
    }

    override fun configurationSuccess() {
        validateBlackListVersion()
    }

    /**
     * Overwrites any earlier payload, so a second call replaces the data later read by
     * continueFlow.
     */
    open fun loadModule(integratorData: IntegratorData?) {
        newIntegratorsPaymentModel.integratorData = integratorData
        scope.launch {
            (initializer as CommonsInitializer)
        }
    }

    private fun validateBlackListVersion() {
        val versionBlackList: BlackListScreen = BlacklistScreenInformationProvider().getBlackListScreenInformation()
        // A blacklist screen whose active flag is false is shown to the user and stops the flow;
        // when the flag is true, the flow continues to the visitor.
        if (!versionBlackList.active) view?.showVersionBlackListScreen(versionBlackList)
        else continueFlow()
    }
}
