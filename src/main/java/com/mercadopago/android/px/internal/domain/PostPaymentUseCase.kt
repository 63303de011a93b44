/*
 * Decides where the flow goes after a payment, starting from its FeedbackScreenBM. If the feedback
 * model has a non-empty advancedConfiguration deeplink, the model is passed through S.a().toJson
 * and returned with that deeplink, after the result view is recorded through
 * CongratsResultResolver. Otherwise, the redirect and back urls from the payment model's congrats
 * response, along with the payment, pxData and preference id from the settings, are mapped by
 * PostPaymentUrlsMapper into a PostPaymentResult. Both outcomes are returned as Success2.
 */
package com.mercadopago.android.px.internal.domain

import com.google.android.play.core.splitinstall.S
import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.domain.model.FeedbackScreen2
import com.mercadopago.android.px.internal.features.checkout.PostPaymentUrlsMapper
import com.mercadopago.android.px.internal.features.payment_congrats.CongratsResultResolver
import com.mercadopago.android.px.internal.repository.PaymentSettingRepository
import com.mercadopago.android.px.model.FeedbackScreenBM
import com.mercadopago.android.px.tracking.internal.Tracker2

class PostPaymentUseCase(
    private val paymentSettingRepository: PaymentSettingRepository,
    private val postPaymentUrlsMapper: PostPaymentUrlsMapper,
    private val congratsResultFactory: CongratsResultResolver,
    tracker: Tracker2,
    override val contextProvider: ContextProvider = ContextProvider(),
) : UseCase<FeedbackScreenBM, FeedbackScreen2>(tracker) {

    override suspend fun execute(param: FeedbackScreenBM): Response<FeedbackScreen2> {
        val feedbackModel = param.feedbackModel
        var deeplinkResult: FeedbackScreen2.DeeplinkResult? = null
        if (feedbackModel != null) {
            val deeplink = feedbackModel.advancedConfiguration?.deeplink
            // A null advancedConfiguration makes deeplink null, which also falls through to the
            // url path. After this check, deeplink is smart-cast to non-null for the constructor
            // below.
            if (!deeplink.isNullOrEmpty()) {
                val feedbackModelJson = S.a().toJson(feedbackModel)
                deeplinkResult = FeedbackScreen2.DeeplinkResult(feedbackModelJson, deeplink)
            }
        }
        // Built before branching because both branches need it: one for tracking, the other for
        // url mapping.
        val paymentModel = param.toPaymentModel()
        // A deeplink in the feedback model takes precedence over the post payment urls
        return if (deeplinkResult != null) {
            // Only the deeplink path records the result view in this use case.
            congratsResultFactory.trackResultView(paymentModel, param)
            Response.Success2(deeplinkResult)
        } else {
            val congratsResponse = paymentModel.congratsResponse
            val postPaymentUrls = postPaymentUrlsMapper.map(
                PostPaymentUrlsMapper.PostPaymentUrlsParams(
                    congratsResponse.redirectUrl,
                    congratsResponse.backUrl,
                    paymentModel.payment,
                    paymentSettingRepository.pxData,
                    paymentSettingRepository.checkoutPreference.id
                )
            )

            Response.Success2(
                FeedbackScreen2.PostPaymentResult(
                    paymentModel,
                    param.redirectUrl ?: postPaymentUrls.redirectUrl,
                    param,
                    postPaymentUrls.mobileRedirectUrl
                )
            )
        }
    }
}
