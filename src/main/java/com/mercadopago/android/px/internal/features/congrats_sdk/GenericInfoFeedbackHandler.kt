/*
 * Handles generic-info feedback screen events for CongratsSdkActivity. PostFeedback posts the
 * feedback screen using an integration created from the activity. LoadFeedback maps new feedback
 * data and a payment model into a flow configuration, sets up the confirm button, overwrites the
 * view model's payment and flow fields, and then posts the screen. Both branches pass the event's
 * shouldAnimate and shouldTrack flags through unchanged.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk

import com.mercadopago.android.px.internal.di.DependencyContainer2
import com.mercadopago.android.px.internal.di.DiProvider
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.FeedbackScreenResultMapper
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model.FeedbackScreenInput
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.FeedbackScreenData
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.GenericInfoFeedbackScreenEvent
import com.mercadopago.android.px.internal.model.PaymentContextModel
import com.mercadopago.android.px.internal.viewmodel.PaymentModel

class GenericInfoFeedbackHandler(private val receiver: CongratsSdkActivity) : Function1<GenericInfoFeedbackScreenEvent, Unit> {
    public override fun invoke(p1: GenericInfoFeedbackScreenEvent): Unit {
        when (p1) {
            is GenericInfoFeedbackScreenEvent.PostFeedback -> {
                receiver.viewModel.postFeedbackScreen(DiProvider.provideCongratsIntegrationMapper().createIntegration(receiver), (p1 as GenericInfoFeedbackScreenEvent.PostFeedback).shouldAnimate, (p1 as GenericInfoFeedbackScreenEvent.PostFeedback).shouldTrack)
            }
            is GenericInfoFeedbackScreenEvent.LoadFeedback -> {
                val feedbackScreenData: FeedbackScreenData = (p1 as GenericInfoFeedbackScreenEvent.LoadFeedback).feedbackScreenData
                val paymentModel: PaymentModel = (p1 as GenericInfoFeedbackScreenEvent.LoadFeedback).paymentModel
                // Before mapping, the payment model is wrapped together with the activity, because
                // FeedbackScreenInput takes this context model and not the raw payment.
                val paymentContextModel = PaymentContextModel(receiver, paymentModel)
                val feedbackScreenInput = FeedbackScreenInput(feedbackScreenData, paymentContextModel)
                // A new mapper is built from the DI providers on every event. Its output supplies
                // the confirm button data, the flow configuration and the congrats integration
                // used below.
                val flowConfigurationOutput = FeedbackScreenResultMapper(DiProvider.provideCongratsIntegrationMapper(), DependencyContainer2.getInstance().getPaymentResultViewModelFactory(), DiProvider.providePaymentResultMapper()).map(feedbackScreenInput)
                receiver.setupConfirmButton(flowConfigurationOutput.confirmButtonData)

                // Resets the view model state for the newly mapped feedback screen
                val viewModel = receiver.viewModel
                viewModel.paymentModel = paymentModel
                viewModel.confirmButtonData = flowConfigurationOutput.confirmButtonData
                // lastResult is cleared so that no result from an earlier screen stays next to the
                // new payment model.
                viewModel.lastResult = null
                // The congrats model is rebuilt from the new payment model, with null passed as
                // the second argument.
                viewModel.paymentCongratsModel = viewModel.paymentCongratsModelFactory.createPaymentCongratsModel(paymentModel, null)
                val flowConfiguration = flowConfigurationOutput.flowConfiguration
                // flowId, flowDetail and flowExtra are taken from the mapped flow configuration
                // and replace any earlier values.
                viewModel.flowId = flowConfiguration.flowId
                viewModel.flowDetail = flowConfiguration.flowDetail
                viewModel.flowExtra = flowConfiguration.flowExtra
                // Posts using the integration returned by the mapper, while PostFeedback creates a
                // new one instead.
                viewModel.postFeedbackScreen(flowConfigurationOutput.congratsIntegration, (p1 as GenericInfoFeedbackScreenEvent.LoadFeedback).shouldAnimate, (p1 as GenericInfoFeedbackScreenEvent.LoadFeedback).shouldTrack)
            }
        }
    }
}
