/*
 * Drives the tap-to-pay card reading screen. When a view attaches, the presenter starts a
 * CardReaderFlow listening and hands it five callbacks: start tokenization, forward a plain event,
 * show an error, handle a reader event, and show a card-not-detected notice. Tokenization builds a
 * session-token request from the stored TTE data and the current session, then passes it to the
 * MPP feature. A result event writes the token id and card scheme back into the flow fields and
 * tells the flow the card was read. Reader UI events are turned into a flow status plus a text
 * event for the view.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.cardreader

import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.mpoc.datasource.SessionType
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocResultEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.MpocUiEvent
import com.quanerex.android.mpoc.datasource.request.MpocSessionTokenRequest
import com.quanerex.android.mpoc.datasource.response.SessionTokenResponse
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.mpoc.mpp.feature.MppFeature
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorCategory
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.FallbackErrorCategories
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.PlaceholderErrorCategory
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.MppLoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderFlow
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderPaymentUseCase
import com.mercadopago.android.isp.point.softpos.sdk.tte.core.engine.fields.TteFields
import com.mercadopago.android.isp.point.softpos.sdk.tte.data.repository.TteDataRepository
import com.mercadopago.android.isp.point.softpos.sdk.tte.domain.usecase.TteUseCase
import com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.model.TteData
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.TtpAnalytics
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineContextProvider
import kotlinx.coroutines.launch

internal class CardReaderTtePresenter(
    paymentUseCase: CardReaderPaymentUseCase,
    analytics: TtpAnalytics,
    sessionRepository: SessionRepository,
    selectedFlowUseCase: SelectedFlowUseCase,
    tteMpocUseCase: TteUseCase,
    mppLoggerUseCase: MppLoggerUseCase,
) : SoftposActionPresenter(paymentUseCase.context, paymentUseCase.scope) {

    /**
     * These are kept as fields because startTokenize reads the current session and the use case's
     * repository after construction.
     */
    private val sessionRepository: SessionRepository = sessionRepository
    private val tteMpocUseCase: TteUseCase = tteMpocUseCase

    /**
     * The flow gets the same use cases and session repository that the presenter uses.
     */
    private val cardReaderFlow: CardReaderFlow = CardReaderFlow(
        paymentUseCase,
        analytics,
        tteMpocUseCase,
        selectedFlowUseCase,
        CoroutineContextProvider(),
        sessionRepository,
        mppLoggerUseCase
    )

    override fun attachView(view: MvpView) {
        super.attachView(view)
        // Listening runs in the presenter's scope. The flow invokes the five function references
        // as its callbacks.
        scope.launch {
            cardReaderFlow.listen(
                ::startTokenize,
                ::onEvent,
                ::showError,
                ::specificEvent,
                ::showSnackBar
            )
        }
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // Stopping is launched in the scope after the base detach has already run.
        scope.launch {
            cardReaderFlow.stopListening()
        }
    }

    /**
     * The flow status is updated before the view receives the description string.
     */
    private fun showViewByEvent(state: String, description: String) {
        cardReaderFlow.updateStatus(state)
        runView { it.onEvent(description) }
    }

    /**
     * Registers the same callbacks as the MvpView overload, for views of the PointMvpView type.
     */
    override fun attachView(view: PointMvpView) {
        super.attachView(view)
        scope.launch {
            cardReaderFlow.listen(
                ::startTokenize,
                ::onEvent,
                ::showError,
                ::specificEvent,
                ::showSnackBar
            )
        }
    }

    /**
     * Cancellation is delegated entirely to the flow.
     */
    fun cancelFlow(){
        cardReaderFlow.cancel()
    }

    private fun startTokenize() {
        // TTE_DATA must hold a TteData. A null card type falls back to the CREDIT_CARD name, so a
        // reader without a card type still sends "CREDIT_CARD".
        val cardReaderData = getField(TteFields.TTE_DATA) as TteData
        val cardType = cardReaderData.cardType?.name ?: CardType.CREDIT_CARD.name

        // The session id is read through SessionRepositoryImpl, so the injected repository must be
        // that class. The TOKENIZE session type marks this request as tokenization.
        val request = MpocSessionTokenRequest(
            cardType = cardType,
            sessionId = (sessionRepository as SessionRepositoryImpl).getSession().sessionId,
            initiative = cardReaderData.initiative,
            type = SessionType.TOKENIZE
        )

        // Because the call is launched in the scope, startTokenize returns before tokenization
        // finishes.
        scope.launch {
            // The use case delegates tokenization to the MPP feature held by its repository.
            ((tteMpocUseCase.repository as TteDataRepository).mppFeature as MppFeature).tokenize(request)
        }
    }

    private fun onEvent(event: String) {
        runView { view ->
            view.onEvent(event)
        }
    }

    private fun showError(error: ErrorCategory) {
        // The placeholder category is replaced by the fallback one before it reaches the view.
        val errorCategory =
            if (error == PlaceholderErrorCategory) FallbackErrorCategories else error
        // The view must be a SoftposActionActivity, because the error screen is shown through that
        // class.
        runView { view ->
            (view as SoftposActionActivity).showErrorScreen(errorCategory)
        }
    }

    private fun specificEvent(event: MpocEvent) {
        // A result event must carry a SessionTokenResponse. The token id is written into the same
        // TteData object that is read from the fields, and that object is then stored again.
        if (event is MpocResultEvent) {
            val actionData = event.data as SessionTokenResponse
            val cardReaderData = getField(TteFields.TTE_DATA) as TteData

            cardReaderData.tokenId = actionData.cardTokenId

            // The ready flag, the updated TTE data and the scheme name are all stored before the
            // flow is notified and before the view gets "Transaction Complete".
            setField(SdkFields.READ_CARD_READY, true)
            setField(TteFields.TTE_DATA, cardReaderData)
            setField(SdkFields.CARD_SCHEME, actionData.cardScheme.name)

            cardReaderFlow.onCardRead()
            runView { view ->
                view.onEvent("Transaction Complete")
            }
        } else if (event is MpocUiEvent) {
            // Maps the reader's UI events to a flow status and a view event.
            when(event.uiEvent) {
                // For example, HOLD_STILL sets the status "loading" and sends "Approximate Card".
                // Both PRESENT_CARD variants use "waiting". Any UI event not listed here changes
                // nothing.
                MpocTransactionUiEvent.PRESENT_CARD -> showViewByEvent("waiting", "Start Transaction")
                MpocTransactionUiEvent.HOLD_STILL -> showViewByEvent("loading", "Approximate Card")
                MpocTransactionUiEvent.AUTHORISING_PLEASE_WAIT -> showViewByEvent("processing", "Processing Payment")
                MpocTransactionUiEvent.PRESENT_CARD_AGAIN -> showViewByEvent("waiting", "Start Transaction Again")
                else -> {}
            }
        }
    }

    /**
     * The view must be a CardReaderTteActivity. If its binding or snackbar container is null, no
     * snackbar is built or shown.
     */
    private fun showSnackBar() {
        runView { view ->
            val activity = view as CardReaderTteActivity
            activity.binding?.snackbarContainer?.let { container ->
                val snackbar = AndesSnackbar(
                    activity,
                    container,
                    AndesSnackbarType.NEUTRAL,
                    activity.getString(R.string.softpos_tte_card_not_detected),
                    AndesSnackbarDuration.SHORT
                )
                // The dismiss callback is built from the same activity that hosts the snackbar.
                snackbar.k(SnackbarDismissCallback(activity))
                snackbar.n()
            }
        }
    }
}
