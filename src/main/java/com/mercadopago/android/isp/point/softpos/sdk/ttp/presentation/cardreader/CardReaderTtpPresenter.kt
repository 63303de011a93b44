/*
 * Presenter for the tap-to-pay card reader screen, connecting the view to a shared card reader
 * flow and the MPOC SDK. When the view is attached, it launches a coroutine in which the flow
 * collects events and calls back into this presenter. startPayment builds a session request from
 * the payment flow fields and starts the transaction. specificEvent turns each MPOC event into
 * state updates, flow transitions (event names passed to the view's changeFlow) and session closes
 * or reopens. The READ_CARD_READY field carries state between card reads, and detaching closes the
 * MPOC session.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader

import com.bugsnag.android.repackaged.dslplatform.json.NumberConverter
import com.google.android.gms.internal.mlkit_vision_common.b9
import com.google.android.gms.internal.mlkit_vision_common.g9
import com.google.android.gms.internal.mlkit_vision_common.k9
import com.google.android.gms.internal.mlkit_vision_common.p9
import com.quanerex.android.mpoc.datasource.model.MpocCardReadEvent
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionCancelReason
import com.quanerex.android.mpoc.datasource.model.MpocTransactionCanceledEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionCompletedEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclinedCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclinedEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.MpocUiEvent
import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorCategory
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpMpocUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderPaymentUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderSoftposImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.NfcAntennaPositionUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.CardReaderTtpAnalytics
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineDispatcherProvider
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * The base presenter takes its flow manager and flow state from paymentUseCase; analytics, flow
 * selection, logger and traffic reach only the card reader flow built below.
 */
class CardReaderTtpPresenter(
    private val paymentUseCase: CardReaderPaymentUseCase,
    private val paymentRepository: PaymentRepository,
    analytics: CardReaderTtpAnalytics,
    private val sessionRepository: SessionRepository,
    selectedFlowUseCase: SelectedFlowUseCase,
    private val ttpMpocUseCase: TtpMpocUseCase,
    loggerUseCase: LoggerUseCase,
    private val onBoardingModel: OnboardingStateModel,
    private val nfcAntennaPositionUseCase: NfcAntennaPositionUseCase,
    trafficRepository: TrafficRepository
) : SoftposActionPresenter<CardReaderTtpView>(paymentUseCase.flowManager, paymentUseCase.flowState) {

  /**
   * Built once per presenter with a fresh dispatcher provider; attachView and detachView toggle
   * its isAttached flag.
   */
  private val cardReaderFlow: CardReaderSoftposImpl = CardReaderSoftposImpl(
      paymentUseCase,
      analytics,
      ttpMpocUseCase,
      selectedFlowUseCase,
      CoroutineDispatcherProvider(),
      sessionRepository,
      loggerUseCase,
      trafficRepository)

  override fun attachView(view: CardReaderTtpView) {
    super.attachView(view)
    cardReaderFlow.isAttached = true
    // inicia la transacción MPOC
    getScope().launch {
      // The flow decides when to invoke these five method references: start, flow transition,
      // error, per-event handling and snackbar.
      cardReaderFlow.collectEvents(
          ::startPayment,
          ::onEvent,
          ::showError,
          ::specificEvent,
          ::showSnackBar)
    }
    // Activity setup is requested only when the session id is empty; a session with an id skips
    // it.
    if (sessionRepository.getSession().sessionId == "") {
      runView {
        setupActivity()
      }
    }
  }

  override fun detachView(retainView: Boolean) {
    cardReaderFlow.isAttached = false
    super.detachView(retainView)
    // Closing runs in a launched coroutine, so detachView returns before the session is actually
    // closed.
    getScope().launch {
      cardReaderFlow.ttpMpocUseCase.closeSession()
    }
  }

  private fun startPayment() {
    // Every field read is a safe cast, so a missing or differently typed value becomes null, or an
    // empty description that is then replaced by "Concepto", instead of throwing.
    val description = getField(Fields.DESCRIPTION) as? String ?: ""
    val installmentCost = getField(Fields.INSTALLMENTS) as? InstallmentCost
    val cardType = getField(Fields.CARD_TYPE) as? CardType
    val amount = getField(Fields.AMOUNT) as? BigDecimal

    val request = MpocSessionRequest(
        description = description.ifEmpty { "Concepto" },
        installments = if (hasActiveSession()) {
          installmentCost?.installment ?: 1
        } else {
          installmentCost?.installment
        },
        cardType = if (hasActiveSession()) {
          cardType?.name ?: "CREDIT_CARD"
        } else {
          cardType?.name
        },
        storeId = paymentUseCase.posRepository.getSavedPos()?.storeId.toString(),
        userId = sessionRepository.getSession().userId,
        posId = paymentUseCase.posRepository.getSavedPos()?.posId?.toInt()
            ?: NumberConverter.INT_ZERO.toInt(),
        amount = amount?.let { k9.c(it).replace(",", ".") } ?: BigDecimal.ZERO.toString(),
        payer = (paymentUseCase.payerRepository.getPayerName() ?: "buyer")
            .takeIf { hasActiveSession() },
        installmentLabel = paymentUseCase.getInstallmentLabel(installmentCost?.installment)
            .takeIf { hasActiveSession() },
        installmentsScheme = installmentCost?.installmentsScheme?.name ?: "REGULAR"
    )

    // The transaction is started in a launched coroutine, so startPayment returns before the SDK
    // call is made.
    request.let {
      getScope().launch {
        ttpMpocUseCase.cardReaderRepository.mpocSdk.startTransaction(it)
      }
    }
  }

  private fun showError(error: ErrorCategory) {
    runView {
      displayError(error)
    }
  }

  private fun showSnackBar() {
    runView {
      displaySnackBar()
    }
  }

  /**
   * Re-read from the repository on each call, so the checks in startPayment each see the current
   * session.
   */
  private fun hasActiveSession() = g9.o(sessionRepository.getSession())

  /**
   * Flow transitions are plain event names handed to the view.
   */
  private fun onEvent(event: String) {
    runView {
      changeFlow(event)
    }
  }

  /**
   * Both steps share one coroutine, so openSession runs only after closeSession returns.
   */
  fun restartSession() {
    getScope().launch {
      ttpMpocUseCase.closeSession()
      ttpMpocUseCase.openSession()
    }
  }

  /**
   * Always returns Unit; UI events not listed below fall into an empty branch.
   */
  private suspend fun specificEvent(mpocEvent: MpocEvent): Any? {
    when (mpocEvent) {
      is MpocUiEvent -> {
        when (mpocEvent.event) {
          MpocTransactionUiEvent.AUTHORISING_PLEASE_WAIT -> {
            // The processing state is shown only when the session id is empty.
            if (sessionRepository.getSession().sessionId == "") {
              updateState("processing", null)
              onEvent("Processing Payment")
            }
          }

          MpocTransactionUiEvent.HOLD_STILL -> {
            updateState("loading", null)
            // Each HOLD_STILL marks the onboarding model through setOnceFtuSoftPos before moving
            // to Approximate Card.
            onBoardingModel.setOnceFtuSoftPos()
            onEvent("Approximate Card")
          }

          MpocTransactionUiEvent.PRESENT_CARD -> {
            runView {
              showCardReaderState("waiting",
                  "Start Transaction")
            }
          }

          MpocTransactionUiEvent.PRESENT_CARD_AGAIN -> {
            runView {
              showCardReaderState("waiting", "Start Transaction Again")
            }
          }

          else -> {}
        }
      }

      is MpocTransactionCanceledEvent -> {
        // Every cancel closes the session first. TRANSACTION_WAS_TERMINATED reopens it only if
        // READ_CARD_READY holds a Boolean, clearing that field. A PIN pad cancel always reopens.
        // Any other reason leaves the session closed and moves the flow to Transaction Canceled.
        ttpMpocUseCase.closeSession()
        when (mpocEvent.reason) {
          MpocTransactionCancelReason.TRANSACTION_WAS_TERMINATED -> {
            (getField(SdkFields.READ_CARD_READY) as? Boolean)?.let {
              setField(SdkFields.READ_CARD_READY, null)
              ttpMpocUseCase.openSession()
            }
          }

          MpocTransactionCancelReason.USER_CANCELLED_PIN_PAD -> ttpMpocUseCase.openSession()
          else -> onEvent("Transaction Canceled")
        }
      }

      is MpocTransactionDeclinedEvent -> {
        // The shared flow is told of the decline before the view. An online decline shows the
        // rejection with the response's status detail; any other cause becomes an error from b9.h.
        cardReaderFlow.onTransactionDeclined(mpocEvent)
        if (mpocEvent.cause == MpocTransactionDeclinedCause.ONLINE_DECLINED) {
          val response = PaymentPostResponse().apply {
            statusDetail = mpocEvent.response?.statusDetail
          }
          runView {
            showPaymentRejected(response)
          }
        } else {
          showError(b9.h(mpocEvent.cause,
              "CardReaderTtpPresenter",
              mpocEvent.response?.statusDetail ?: ""))
        }
        // Reached after either decline branch, so the session is closed once the view has been
        // told.
        ttpMpocUseCase.closeSession()
      }

      is MpocTransactionCompletedEvent -> onEvent("Transaction Complete")
      is MpocCardReadEvent -> {
        // READ_CARD_READY alternates across reads. If p9.D accepts the stored flag, it is reset to
        // false, the card type is cleared and the flow reports Transaction Incomplete. Otherwise
        // it is set to true, the MPOC card is stored and the scan hook completes.
        val readCardReady = getField(SdkFields.READ_CARD_READY) as? Boolean
        if (p9.D(readCardReady)) {
          setField(SdkFields.READ_CARD_READY, false)
          setField(Fields.CARD_TYPE, null)
          onEvent("Transaction Incomplete")
        } else {
          setField(SdkFields.READ_CARD_READY, true)
          setField(Fields.CARD_INFORMATION,
              Card(cardMpoc = mpocEvent.card))
          onEvent("Card Scanned Hook Complete")
        }
      }
    }
    return Unit
  }

  /**
   * Public so callers outside the event path can push a state; the shared flow handles it.
   */
  fun updateState(state: String, message: String?) {
    cardReaderFlow.updateState(state, message)
  }

  fun disposeSession() {
    getScope().launch {
      ttpMpocUseCase.closeSession()
    }
  }

  /**
   * backToChooser is called only after closeSession returns, within the same coroutine.
   */
  fun onBackToChooser() {
    getScope().launch {
      ttpMpocUseCase.closeSession()
      ttpMpocUseCase.backToChooser()
    }
  }
}
