/*
 * Runs the identification screen of the payment flow. On attach it fills the document type picker
 * from the model. On submit it stores the document as the identification field, starts listening
 * on the payment event bus for engine error messages, tracks the continue event and moves the flow
 * on. Errors from the bus are tracked and then shown through the flow navigator, using messages
 * built for the session's site. The listener is launched in the presenter's scope and does not
 * block, so next() runs as soon as it is started.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.presenters

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTracker
import com.mercadopago.payment.flow.fcu.core.vo.tracking.TrackingEvent
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.EngineMessageTag
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Document
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.activities.IdentificationActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.analytics.IdentificationAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model.IdentificationModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.views.IdentificationView
import com.mercadopago.payment.flow.fcu.module.error.factory.PointApiErrorMessagesFactory
import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage
import com.mercadopago.payment.flow.fcu.module.payment.PaymentEventBus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

open class IdentificationPresenter(
    val model: IdentificationModel,
    private val tracker: HelperCallback,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val analytics: IdentificationAnalytics,
    private val sessionRepository: SessionInfoSource,
) : ActionMvpPointPresenter<IdentificationView>(
    flowManager,
    flowStateRepository
) {

    companion object {
        /**
         * Index in the message params where the error is read; params at other positions are
         * ignored.
         */
        private const val DEFAULT_POSITION = 0

        // The document must contain the given number and start with one of the accepted prefixes
        fun isDocumentAllowed(it: String, documentNumber: String) = it.contains(documentNumber)
                && (it.startsWith("20") || it.startsWith("27") || it.startsWith("23"))

    }

    override fun attachView(view: IdentificationView) {
        super.attachView(view)
        // Runs only when the model has type details, and passes a new list of their names to the
        // picker. A view of another type would make the cast throw, while a null view or binding
        // leaves the picker unset.
        model.typeDetails?.apply {
            (this@IdentificationPresenter.view as IdentificationActivity?)?.binding?.documentTypeView?.docTypesList =
                ArrayList(map { it.name })
        }
    }

    /**
     * Tracks the error, then shows the messages built for the session's site. A null error is
     * still tracked and passed on.
     */
    open fun handleError(error: PointApiError?) {
        FlowTracker.sendFlowEvent(
            TrackingEvent(
                error = error,
                level = "error",
                eventName = "flow_payment_card_tokens_response_put",
                userId = AuthenticationFacade.getUserId()
            )
        )
        // The session's site id selects the message set, and the navigator is also told whether
        // this is an integration flow.
        flowManager.showError(ServiceLocator.get<PointApiErrorMessagesFactory>().createMessages(sessionRepository.sessionInfo.siteId, error).getViewErrorModel(), isIntegrationFlow())
    }

    fun submitDocument(document: Document) {
        // Stores the document in the flow state before next() moves the flow on.
        setField(Fields.IDENTIFICATION, document)
        scope.launch {
            // Only engine connection messages pass the filter. Of those, only the
            // ERROR_PUT_TOKENICE_CARD_RESPONSE tag is acted on, and every other tag is ignored.
            PaymentEventBus.event.filter { it is FlowConnectionMessage.EngineConnectionMessage }
                .collect {
                    it?.connectionMessage?.let { message ->
                        when (message.tag) {
                            // If params is null or the first param is not a PointApiError,
                            // handleError receives null.
                            EngineMessageTag.ERROR_PUT_TOKENICE_CARD_RESPONSE -> handleError(
                                message.params?.get(DEFAULT_POSITION) as? PointApiError
                            )

                            else -> {  /*nothing */
                            }
                        }
                    }
                }
        }
        // The path is set on the analytics object before trackEvent is called.
        analytics.path = "payment/point/dni/continue"
        analytics.trackEvent()
        // Called without waiting for any bus message, so the listener keeps running alongside the
        // next step.
        next()
    }
}
