/*
 * Collects attestation events from an AttestationController and turns them into payment and
 * navigation actions for the attestation view. Attaching a view enables the controller and starts
 * listening with three callbacks. The first builds an MpocSessionRequest from flow-state fields,
 * session info and card reader values, then sends it through the TTP use case. The second shows
 * errors on the activity. The third marks attestation ready, advances the flow and closes the
 * view. The controller and presenter share the same session source and TTP use case instances.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation

import com.google.android.gms.internal.mlkit_vision_face.O4
import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.AttestationController
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderDataSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposAttestationAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation.factory.AttestationStepProvider
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineRunner
import java.math.BigDecimal
import kotlinx.coroutines.launch
import com.mercadopago.payment.flow.fcu.domain.models.isMLB

/**
 * The paymentUseCase argument serves twice: its flow manager and flow state repository go to the
 * base presenter, and the same object is kept below for card reader reads.
 */
class AttestationTtpPresenter(
  paymentUseCase: CardReaderDataSource,
  analytics: SoftposAttestationAnalytics,
  private val sessionRepository: SessionInfoSource,
  selectedFlowUseCase: GetSoftposFlowUseCase,
  private val ttpMpocUseCase: TtpCardReaderUseCase,
  loggerUseCase: LoggerUseCase,
  trafficRepository: TrafficRepository,
  private val attestationResource: AttestationStepProvider
) :
SoftposActionPresenter<AttestationView>(paymentUseCase.flowManager, paymentUseCase.flowStateRepository) {
  /**
   * Built once per presenter with its own CoroutineRunner, while this presenter sets its isEnabled
   * and isErrorEnabled flags.
   */
  private val attestationController = AttestationController(
    analytics,
    selectedFlowUseCase,
    sessionRepository,
    ttpMpocUseCase,
    CoroutineRunner(),
    loggerUseCase,
    trafficRepository
  )
  /**
   * The same object as paymentUseCase, kept so the request callback can read branch, currency, the
   * payment repository and rate formatting.
   */
  private val cardReader = paymentUseCase

  /**
   * The base attachView runs first so that the runView calls in the callbacks can reach the
   * attached view.
   */
  override fun attachView(view: AttestationView) {
    super.attachView(view)
    attestationController.isEnabled = true
    // listenEvents is called inside a coroutine of the presenter scope, and the three lambdas are
    // passed to it in order.
    scope.launch {
      attestationController.listenEvents(
        // Builds the session request and starts the payment
        {
          // Safe casts make a missing field or one of another type null here instead of throwing.
          val description = getField(Fields.DESCRIPTION) as? String
          val installmentCost = getField(Fields.INSTALLMENTS) as? InstallmentCost
          val cardType = getField(Fields.CARD_TYPE) as? CardType
          val amount = getField(Fields.AMOUNT) as? BigDecimal

          // Both null and an empty description become "Concepto", while a text such as "Coffee" is
          // sent unchanged.
          val conceptId = description.orEmpty().ifEmpty { "Concepto" }

          // Taken from the installment cost when present; otherwise 1 only if isMLB holds for the
          // session info, else null.
          val installmentQty: Int? = if (installmentCost != null) {
            installmentCost.installment
          } else if (isMLB((sessionRepository as SessionInfoRepository).getSessionInfo())) {
            1
          } else null

          // The card type name wins; "CREDIT_CARD" is used only when no type is set and isMLB
          // holds.
          val creditType: String? =
            cardType?.name ?: if (isMLB((sessionRepository as SessionInfoRepository).getSessionInfo())) {
              "CREDIT_CARD"
            } else null

          val branch = cardReader.branchId()

          // The cast to SessionInfoRepository throws if the session source is another
          // implementation, and the same cast is repeated for each isMLB check.
          val deviceId = (sessionRepository as SessionInfoRepository).getSessionInfo().deviceProfileId

          val currency = cardReader.currencyId()

          // The amount is formatted by O4.a and commas become dots, so an output such as "12,50"
          // is sent as "12.50", and a missing amount is sent as "0".
          val amt = amount?.let { O4.a(it) }?.replace(",", ".")
            ?: BigDecimal.ZERO.toString()

          // Requires the payment repository to be a PaymentRepositoryImpl, or the cast
          // throws.
          val interestChargeValue = (cardReader.paymentRepository as PaymentRepositoryImpl).interestInCharge

          val interestCharge: String? =
            interestChargeValue ?: "buyer"

          // A missing interest setting defaults to "buyer", but the value is sent only when isMLB
          // holds, and is null otherwise.
          val finalInterestCharge = if (isMLB((sessionRepository as SessionInfoRepository).getSessionInfo())) {
            interestCharge
          } else null

          val installmentRate: String? =
            cardReader.formatInstallmentRate(installmentCost?.installment)

          // The rate is formatted even with no installments, yet it is sent only under the same
          // isMLB check.
          val cfTax =
            if (isMLB((sessionRepository as SessionInfoRepository).getSessionInfo())) installmentRate else null
          // The cart id is null when the field is unset or is not a Long.
          val cartId = getField(Fields.CART_ID) as? Long
          // This holds the installment scheme's enum name, or "REGULAR" when there is no
          // installment cost or scheme.
          val installmentsSchemeValue = installmentCost?.installmentsScheme?.name
            ?: "REGULAR"

          val request = MpocSessionRequest(
            conceptId = conceptId,
            qty = installmentQty,
            creditType = creditType,
            branch = branch,
            deviceProfileId = deviceId,
            currency = currency,
            amount = amt,
            interestCharge = finalInterestCharge,
            cfTax = cfTax,
            paymentMethodInstallmentScheme = installmentsSchemeValue,
            cartId = cartId
          )

          // The request is sent in a separate coroutine, so this callback returns without waiting
          // for the send.
          scope.launch {
            ttpMpocUseCase.sendSessionRequest(request)
          }
        },
        // Shows the reported error on the view
        {
          // The cast throws if the attached view is not a SoftposActionActivity.
          runView { (this as SoftposActionActivity).showScreenError(it) }
        },
        // Attestation finished: marks it ready and moves on
        {
          attestationController.isEnabled = true
          attestationController.isErrorEnabled = false
          // The ready flag is stored before next(), so the following step can read it, and the
          // view is finished only after that.
          setField(SdkFields.ATTESTATION_READY, true)
          next()
          runView {
            finishView()
          }
        })
    }
  }
}
