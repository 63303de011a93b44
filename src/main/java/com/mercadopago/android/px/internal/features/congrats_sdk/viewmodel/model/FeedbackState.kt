/*
 * Models the outcome of building the feedback screen: Success carries the payment model and screen
 * data, while Failure keeps only the post-remedy and saved-state flags.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model

import com.mercadopago.android.px.internal.viewmodel.PaymentModel

internal sealed class FeedbackState {
    data class Success(
        val paymentModel: PaymentModel,
        val genericInfoFeedbackScreenBM: GenericInfoFeedbackScreen,
        val isPostRemedy: Boolean,
        val hasSavedInstanceState: Boolean
    ) : FeedbackState()

    data class Failure(
        val isPostRemedy: Boolean,
        val hasSavedInstanceState: Boolean
    ) : FeedbackState()
}
