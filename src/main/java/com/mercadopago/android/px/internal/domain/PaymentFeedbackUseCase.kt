/*
 * Picks the feedback screen state to show after a transaction. A feedbackModel JSON string is
 * tried first, then a fallbackModel string. Either one is used only when the payment settings hold
 * a non-empty private key. A string that fails to parse goes straight to the no-feedback state
 * rather than on to the fallback. A successful parse is paired with a PaymentModel built from the
 * payment descriptor through PaymentResultFactory and the repository's currency and site. Every
 * branch of execute returns Success2, so execute itself never produces a Failure.
 */
package com.mercadopago.android.px.internal.domain

import com.quanerex.android.congrats.model.fallback.FallbackModel
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty
import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.datasource.PaymentResultFactory
import com.mercadopago.android.px.internal.domain.model.FeedbackScreenState
import com.mercadopago.android.px.internal.domain.model.ProcessTransactionData
import com.mercadopago.android.px.internal.repository.PaymentSettingRepository
import com.mercadopago.android.px.internal.util.JsonUtils
import com.mercadopago.android.px.internal.viewmodel.BusinessPaymentModel
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.android.px.model.BusinessPayment
import com.mercadopago.android.px.model.IPaymentDescriptor
import com.mercadopago.android.px.model.PaymentResult
import com.mercadopago.android.px.model.internal.CongratsResponse
import com.mercadopago.android.px.model.internal.remedies.RemediesResponse
import com.mercadopago.android.px.tracking.internal.Tracker2

class PaymentFeedbackUseCase(
    val paymentSettingRepository: PaymentSettingRepository,
    val paymentResultFactory: PaymentResultFactory,
    tracker: Tracker2,
    override val contextProvider: ContextProvider = ContextProvider(),
) : UseCase<ProcessTransactionData, FeedbackScreenState>(tracker) {

    override suspend fun execute(param: ProcessTransactionData): Response<FeedbackScreenState> {
        val privateKey = paymentSettingRepository.privateKey
        // The private key gates both parsing branches. For example, with a feedbackModel present
        // but an empty private key, this branch and the next are both skipped, and even a valid
        // fallbackModel ends in PaymentNoFeedback.
        return if (param.feedbackModel.isNotNullNorEmpty() && privateKey.isNotNullNorEmpty()) {
            val congratsResponse = JsonUtils.safeFromJson(param.feedbackModel, FeedbackModel::class.java)
            if (congratsResponse != null) {
                Response.Success2(
                    FeedbackScreenState.PaymentFeedbackSuccess(
                        congratsResponse,
                        paymentModel = buildPaymentModel(param.payment)
                    )
                )
            } else {
                // A feedbackModel that is present but does not parse does not fall back to
                // fallbackModel.
                getNoFeedback(param)
            }
        } else if (param.fallbackModel.isNotNullNorEmpty() && privateKey.isNotNullNorEmpty()) {
            val fallbackModel = JsonUtils.safeFromJson(param.fallbackModel, FallbackModel::class.java)
            if (fallbackModel != null) {
                Response.Success2(
                    FeedbackScreenState.PaymentFeedbackSuccess(
                        fallbackModel = fallbackModel,
                        paymentModel = buildPaymentModel(param.payment)
                    )
                )
            } else {
                getNoFeedback(param)
            }
        } else {
            getNoFeedback(param)
        }
    }

    /**
     * Wraps the raw payment descriptor, so this path never calls PaymentResultFactory or reads
     * currency and site.
     */
    private fun getNoFeedback(data: ProcessTransactionData): Response<FeedbackScreenState> {
        return Response.Success2(FeedbackScreenState.PaymentNoFeedback(data.payment))
    }

    /**
     * Both model types get CongratsResponse.EMPTY, RemediesResponse.EMPTY and the repository's
     * current currency and site. Only the concrete class differs.
     */
    private fun buildPaymentModel(descriptor: IPaymentDescriptor): PaymentModel {
        val paymentResult: PaymentResult = paymentResultFactory.createPaymentResult(descriptor)
        // This check guards the cast below, so BusinessPayment descriptors get a
        // BusinessPaymentModel and every other descriptor gets a plain PaymentModel.
        val isBusinessPayment = descriptor is BusinessPayment

        return if (isBusinessPayment) {
            BusinessPaymentModel(
                descriptor as BusinessPayment,
                paymentResult,
                CongratsResponse.EMPTY,
                RemediesResponse.EMPTY,
                paymentSettingRepository.currency,
                paymentSettingRepository.site
            )
        } else {
            PaymentModel(
                descriptor,
                paymentResult,
                CongratsResponse.EMPTY,
                RemediesResponse.EMPTY,
                paymentSettingRepository.currency,
                paymentSettingRepository.site
            )
        }
    }
}
