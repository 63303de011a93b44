/*
 * Presenter for the installments screen that reacts to the user picking an installment option by
 * reporting it to analytics, storing it in the flow state and moving the flow forward. It extends
 * InstallmentsPresenterMLA and implements RemoteDataSource by delegating to mposDeviceListener. On
 * attach it starts a coroutine in the presenter scope that calls observe. On detach it clears the
 * connection interactor's events before the base class detaches the view.
 */
package com.mercadopago.mpos.fcu.features.installments.presenter

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.CallbackDispatcher
import com.mercadopago.mpos.fcu.commons.RemoteDataSource
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenterMLA
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.InstallmentsView
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import kotlinx.coroutines.launch

class MposInstallmentsMLAPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    analytics: InstallmentsAnalytics,
    sellerRepository: StatusRepo,
    sessionRepository: SessionInfoSource,
    userRepository: DeviceRepo,
    paymentRepository: LimitRepo,
    model: PromotionsDataSource,
    val connectionInteractor: ConnectionInteractor,
    val mposDeviceListener: RemoteDataSource,
) : InstallmentsPresenterMLA(
    flowManager,
    flowStateRepository,
    paymentRepository,
    analytics,
    sellerRepository,
    model,
    sessionRepository,
    userRepository
), RemoteDataSource by mposDeviceListener {
    /**
     * Selection handling in onInstallmentSelected runs only while this flag is false.
     */
    var installmentSelected: Boolean = false

    override fun onInstallmentSelected(installmentCost: InstallmentCost) {
        if (!installmentSelected) {
            val installment = installmentCost.installment
            val total = installmentCost.installmentAmount
            // The cast requires sellerRepository to be a SellerFlowRepositoryImpl, and any other
            // StatusRepo implementation makes it throw ClassCastException.
            val seller = (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()
            // With no seller flow only the analytics event is skipped, and the field is still
            // stored and the flow still advances.
            if (seller != null) {
                analytics.trackInstallmentSelected(
                    seller,
                    installment,
                    total
                ).trackEvent()
            }
            // The chosen cost is written to Fields.INSTALLMENTS before next() is called, so it is
            // already in the flow state when the flow moves on.
            setField(
                Fields.INSTALLMENTS,
                installmentCost
            )
            next()
        }

    }

    override fun detachView(retainInstance: Boolean) {
        // Events are cleared before super.detachView, while the presenter still holds its view.
        connectionInteractor.clearEvents()
        super.detachView(retainInstance)
    }

    override fun attachView(view: InstallmentsView) {
        super.attachView(view)
        MposLogger.logVerbose()
        // The call runs in a launched coroutine, so attachView returns without waiting for
        // observe.
        scope.launch {
            observe(null, CallbackDispatcher(this@MposInstallmentsMLAPresenter, 12))
        }
    }
}
