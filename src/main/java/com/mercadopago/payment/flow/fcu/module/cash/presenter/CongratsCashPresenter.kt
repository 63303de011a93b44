/*
 * Presenter for the cash congrats screen, tying a CashDetailView to tracking, navigation and the
 * flow state. Each tracking method fills the shared CongratsCashAnalytics instance and sends it at
 * once, with trackView for the screen and trackEvent for actions.
 */
package com.mercadopago.payment.flow.fcu.module.cash.presenter

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.cash.analytics.CongratsCashAnalytics
import com.mercadopago.payment.flow.fcu.module.cash.view.CashDetailView
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.extensions.buildWebviewUrl
import java.math.BigDecimal

class CongratsCashPresenter(
    private val analytics: CongratsCashAnalytics,
    private val sellerRepository: StatusRepo,
    private val flowManager: FlowNavigator,
    private val flowStateRepository: FlowStateRepository
) : MvpPointPresenter<CashDetailView>() {

    /**
     * Reads getSellerFlow from the repository cast to SellerFlowRepositoryImpl; that value is what
     * the tracking calls send as the payment id.
     */
    private fun getPaymentId() = (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()

    /**
     * Falls back to zero when the current flow state has no amount or holds one that is not a
     * BigDecimal.
     */
    fun getAmount(): BigDecimal = (flowStateRepository.getFieldValue(flowStateRepository.currentFlowState, Fields.AMOUNT) as? BigDecimal) ?: BigDecimal.ZERO

    fun goToBranches() {
        flowManager.navigateTo(97, null)
    }

    fun openDeeplinkToActivities() {
        // Without a site id nothing is built and the view is not asked to navigate.
        AuthenticationFacade.getSiteId()?.let { siteId ->
            val link = DeepLinkBuilder().buildWebviewUrl(siteId)
            view?.goToDetailActivity(link)
        }
    }

    fun trackCongratsView() {
        analytics.trackCongratsView(getPaymentId()).trackView()
    }

    fun trackGoToActivityEvent() {
        // Activity id is passed as null, so the event records it as an empty string.
        analytics.trackGoToActivityEvent(getPaymentId(), null).trackEvent()
    }

    fun trackNewPaymentEvent() {
        analytics.trackNewPaymentEvent(getPaymentId()).trackEvent()
    }

    fun trackCloseButtonEvent() {
        analytics.trackCloseButtonEvent().trackEvent()
    }
}
