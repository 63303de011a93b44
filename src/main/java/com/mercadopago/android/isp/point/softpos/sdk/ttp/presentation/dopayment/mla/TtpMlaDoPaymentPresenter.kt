/*
 * Supplies the MLA-specific parts of the TTP do-payment presenter: how a scanned card is reported
 * to the terminal and how a failed transaction is shown. submitCardScannedRequest reads the card,
 * installments and selected payment method from the flow fields and sends them through the
 * concrete card reader repository's terminal provider. onTransactionEventHook reacts only to
 * TransactionFailed. It turns the cause into an error type and shows either a full-screen
 * card-read modal or the activity's generic error screen.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.mla

import com.google.android.gms.internal.mlkit_vision_common.r4
import com.google.android.gms.internal.mlkit_vision_common.x4
import com.quanerex.android.mpoc.datasource.model.TerminalState
import com.quanerex.android.mpoc.datasource.model.TransactionFailed
import com.quanerex.android.mpoc.datasource.request.MpocCardScannedRequest
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen.FullModal
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderDataSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposErrorAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.base.TtpDoPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.selling.utils.extensions.orZero

internal class TtpMlaDoPaymentPresenter(
    loggerUseCase: LoggerUseCase,
    private val paymentUseCase: CardReaderDataSource,
    private val ttpPaymentUseCase: TtpCardReaderUseCase,
    analytics: SoftposErrorAnalytics,
    sessionRepository: SessionInfoSource,
    selectedFlowUseCase: GetSoftposFlowUseCase
) : TtpDoPaymentPresenter(loggerUseCase, paymentUseCase, ttpPaymentUseCase, analytics, sessionRepository, selectedFlowUseCase) {

    /**
     * Each field is read with a hard cast, so a missing field or one of another type throws before
     * any request is built.
     */
    override suspend fun submitCardScannedRequest() {
        val card = getField(Fields.CARD_INFORMATION) as Card
        val installmentCost = getField(Fields.INSTALLMENTS) as InstallmentCost
        val paymentMethod = getField(Fields.PAYMENT_METHOD_SELECTED) as PaymentMethod

        // Absent values get defaults rather than failing: id, bin and type become empty strings, a
        // missing issuer or issuer id becomes 0, and a null scheme becomes "REGULAR". For example,
        // a method with no cardIssuer and a cost with no scheme sends issuerId 0 and
        // installmentsScheme "REGULAR".
        val request = MpocCardScannedRequest(
            paymentMethodId = paymentMethod.id.orEmpty(),
            cardId = card.bin.orEmpty(),
            paymentMethodTypeId = paymentMethod.paymentTypeId.orEmpty(),
            installmentsNumber = installmentCost.installment,
            issuerId = paymentMethod.cardIssuer?.id?.toInt().orZero(),
            installmentsScheme = installmentCost.installmentsScheme?.name ?: "REGULAR"
        )
        (ttpPaymentUseCase.ttpRepository as CardReaderRepositoryImpl).terminalProvider.sendCardScanned(request)
    }

    /**
     * Only TransactionFailed is handled, and any other state falls through to Unit. Inside runView
     * the receiver is cast to SoftposActionActivity, so the view must be that activity or the cast
     * throws.
     */
    override fun onTransactionEventHook(event: TerminalState) {
        when (event) {
            is TransactionFailed -> runView {
                // The tag passed here comes from getLogTag, so it is this presenter's class name.
                val errorType = x4.b(
                    event.cause,
                    null,
                    this@TtpMlaDoPaymentPresenter.getLogTag(),
                    ""
                )
                // The full-screen modal is shown through the payment use case's flow manager,
                // while the fallback goes through the activity itself.
                val flowManager = paymentUseCase.flowManager
                (this as SoftposActionActivity<*, *>).let { activity ->
                    when (val errorCode = r4.c(errorType)) {
                        is FullModal -> {
                            // A FullModal's data supplies the image URL and the string resource
                            // ids for title, subtitle and primary button, resolved through the
                            // activity. The single button has the CARD_READ action, the screen is
                            // full-screen, analytics use "offline_rejected_card" and no back
                            // button is requested.
                            val errorModel = errorCode.data
                            flowManager.showError(
                                ViewErrorModel(
                                    iconUrl = errorModel.image,
                                    title = activity.getString(errorModel.title),
                                    description = activity.getString(errorModel.subtitle),
                                    cta = ErrorScreenButton(
                                        label = activity.getString(errorModel.primaryButton),
                                        type = ButtonActionType.CARD_READ
                                    ),
                                    null,
                                    screenType = ScreenType.FULL_SCREEN,
                                    analyticsPath = "offline_rejected_card"
                                ),
                                showBackButtonIfShowIssuerSelectionView = false
                            )
                        }

                        else -> activity.showScreenError(errorType)
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Returns the simple name of the runtime class, which here is "TtpMlaDoPaymentPresenter".
     */
    override fun getLogTag(): String {
        return this::class.java.simpleName
    }
}
