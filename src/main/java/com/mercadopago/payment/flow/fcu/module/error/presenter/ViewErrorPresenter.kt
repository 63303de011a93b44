package com.mercadopago.payment.flow.fcu.module.error.presenter

import android.net.Uri
import android.view.View

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.configurations.PaymentFlowConfigurations
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.error.analytics.ErrorAnalytics
import com.mercadopago.payment.flow.fcu.module.error.containsGivenFrictions
import com.mercadopago.payment.flow.fcu.module.error.handlers.setupCardTypeSelectionAction
import com.mercadopago.payment.flow.fcu.module.error.view.ErrorView2
import com.mercadopago.payment.flow.fcu.module.integrators.data.CommonIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IstanbulIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.PdvIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.BaseIntegratorVisitor
import com.mercadopago.payment.flow.fcu.offlinedecline.data.mapper.OfflineDeclineMapperImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.extensions.buildWebviewUrl

import `j$`.util.Objects

open class ViewErrorPresenter(
    private val flowManager: FlowNavigator,
    private val flowStateRepository: FlowStateRepository,
    private val analytics: ErrorAnalytics,
    private val sessionRepository: SessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null),
    private val offlineDeclineMapper: OfflineDeclineEntityMapper = ServiceLocator.resolve(OfflineDeclineEntityMapper::class.java, null)
) : MvpPointPresenter<ErrorView2>() {

    override fun isBackPressedEventEnabled(): Boolean {
        return true
    }

    private val contactFormUrlMLA = "https://www.payments-ar.example/ayuda/contactForm?form_id=21343&source_id=1711"

    fun trackErrorView(viewErrorModel: ViewErrorModel) {
        val offlineDecline = viewErrorModel.offlineDeclineType?.let {
            (offlineDeclineMapper as OfflineDeclineMapperImpl).map(
                it,
                flowStateRepository.getFinalFlowState(),
            )
        }
        Objects.toString(offlineDecline)
        MposLogger.logVerbose()
        val builder = analytics.trackFrictionView(
            viewErrorModel.frictionErrorType, viewErrorModel.attributableTo,
            offlineDecline = offlineDecline
        )
        builder.trackView()
    }

    open fun getAction(
        errorScreenButton: ErrorScreenButton,
        isIntegrationFlow: Boolean = false
    ): View.OnClickListener {
        return when (errorScreenButton.action) {
            ButtonActionType.CALCULATOR -> View.OnClickListener {
                onCalculatorClick(isIntegrationFlow)
            }
            ButtonActionType.CARD_READ -> View.OnClickListener { onCardReadClick() }
            ButtonActionType.CONFIGURATIONS -> View.OnClickListener {
                onConfigurationsClick(isIntegrationFlow)
            }
            ButtonActionType.ACCEPTED_CARDS -> View.OnClickListener {
                onAcceptedCardsClick(isIntegrationFlow)
            }
            ButtonActionType.CONTACT_FORM -> View.OnClickListener {
                onContactFormClick(isIntegrationFlow)
            }
            ButtonActionType.CARD_TYPE_SELECTION -> View.OnClickListener {
                onCardTypeSelectionClick(errorScreenButton)
            }
            ButtonActionType.ACTIVITIES -> View.OnClickListener { onActivitiesClick() }
        }
    }

    fun shouldProceedToAction(viewErrorModel: ViewErrorModel): Boolean = isSoftposFlow(viewErrorModel) || containsFrictionType(viewErrorModel)

    private fun containsFrictionType(viewErrorModel: ViewErrorModel): Boolean {
        val frictionTypes = listOf(
            "payment_rejected_other_reason",
            "payment_rejected_time_out",
            "payment_rejected_insufficient_amount",
            "payment_rejected_call_for_authorize"
        )
        return viewErrorModel.containsGivenFrictions(frictionTypes)
    }

    private fun isSoftposFlow(viewErrorModel: ViewErrorModel): Boolean =
        viewErrorModel.errorPrimaryButton.extras.containsKey("FLOW")

    private fun onContactFormClick(isIntegrationFlow: Boolean = false) {
        isIntegrationFlow.let { isIntFlow -> restartFlow(isIntFlow) }
        view?.launchDeeplinkByUrl(contactFormUrlMLA, FcuStringIds.core_contact_us)
    }

    private fun getAcceptedCardsUrl(): String? {
        val siteId = AuthenticationFacade.getSiteId()
        return when {
            SiteId.MLA.toString() == siteId -> "https://www.payments-ar.example/ayuda/que-tarjetas-puedo-aceptar-con-point_2604"
            SiteId.MLM.toString() == siteId -> "https://www.payments-mx.example/ayuda/que-tarjetas-puedo-aceptar-con-point_2604"
            SiteId.MLC.toString() == siteId -> "https://www.payments-cl.example/ayuda/que-tarjetas-puedo-aceptar-con-point_2604"
            SiteId.MLB.toString() == siteId -> "https://www.payments-br.example/ajuda/quais-cartoes-posso-aceitar-com-a-point_2604"
            SiteId.MCO.toString() == siteId -> "https://www.payments-co.example/ayuda/que-tarjetas-puedo-aceptar-con-point_2604"
            else -> null
        }
    }

    private fun onAcceptedCardsClick(isIntegrationFlow: Boolean = false) {
        isIntegrationFlow.let { isIntFlow -> restartFlow(isIntFlow) }
        getAcceptedCardsUrl()?.let { acceptedCardsUrl ->
            view?.launchDeeplinkByUrl(acceptedCardsUrl, FcuStringIds.payment_flow_fcu_core_cards_tab)
        } ?: view?.finishView()
    }

    private fun onActivitiesClick() {
        goToActivitiesDeepLink()
    }

    private fun goToActivitiesDeepLink() {
        runView {
            this.goToActivitiesDeepLink(
                DeepLinkBuilder().buildWebviewUrl((sessionRepository as SessionInfoRepository).getSessionInfo().url)
            )
        }
    }

    private fun onCalculatorClick(isIntegrationFlow: Boolean = false) {
        isIntegrationFlow.let { isIntFlow -> restartFlow(isIntFlow) }
        view?.finishView()
    }

    private fun onConfigurationsClick(isIntegrationFlow: Boolean = false) {
        isIntegrationFlow.let { isIntFlow -> restartFlow(isIntFlow) }
        view?.goToConfigs()
        view?.finishView()
    }

    private fun onCardTypeSelectionClick(errorScreenButton: ErrorScreenButton) {
        val navigationArguments = setupCardTypeSelectionAction(errorScreenButton, flowStateRepository)
        flowManager.navigateTo(navigationArguments.first, navigationArguments.second)
        view?.finishView()
    }

    private fun onCardReadClick() {
        view?.goToCardRead()
    }

    private fun restartFlow(isIntegrationFlow: Boolean) {
        if (isIntegrationFlow) {
            val paymentData: IntegratorData? = when (val data = flowStateRepository.getFieldValue(flowStateRepository.currentFlowState, Fields.PAYMENT_DATA)) {
                is IntegratorData -> data
                else -> null
            }
            if (paymentData != null) {
                paymentData.accept(object : BaseIntegratorVisitor() {
                    override fun visitCommonIntegrator(commonIntegrator: CommonIntegratorData) {
                        view?.goToCardRead()
                    }

                    override fun visitPDV(pdvIntegrator: PdvIntegratorData) {
                        PaymentFlowConfigurations.getConfiguration()
                        val uri = Uri.parse("mercadopago://home")
                        view?.launchDeepLink(uri)
                    }

                    override fun visitIstanbul(istanbulIntegrator: IstanbulIntegratorData) {
                        flowManager.navigateTo(3, null)
                    }
                })
            } else {
                view?.goToCardRead()
            }
        } else {
            flowManager.navigateTo(3, null)
        }
    }
}
