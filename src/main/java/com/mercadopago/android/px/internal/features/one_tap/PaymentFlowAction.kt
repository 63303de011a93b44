/*
 * Models the steps of the payment flow as a sealed set of events. Each event carries the callback,
 * configuration or post process action that its handler needs. Because the class is sealed, a when
 * over PaymentFlowAction can cover every case without an else branch.
 */
package com.mercadopago.android.px.internal.features.one_tap

import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonTag
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmErrorListener
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.PreProcessCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ProcessCallback
import com.mercadopago.android.px.internal.viewmodel.PostProcessAction
import com.mercadopago.android.px.model.internal.PaymentConfiguration

sealed class PaymentFlowAction : OneTapSealedBase() {

    data class ProcessEnqueued(val callback: ProcessCallback) : PaymentFlowAction()

    /**
     * Pairs the payment configuration with the render mode to use for it.
     */
    data class PreProcessFinished(
        val configuration: PaymentConfiguration,
        val renderMode: RenderMode
    ) : PaymentFlowAction()

    data class PreProcessStarted(val callback: PreProcessCallback) : PaymentFlowAction()

    data class SecurityValidationRequired(val callback: ConfirmErrorListener) : PaymentFlowAction()

    data class PostProcessActionRequired(val postProcessAction: PostProcessAction) : PaymentFlowAction()

    /**
     * Despite the field name, callback holds a ConfirmButtonTag rather than one of the callback
     * types.
     */
    data class ButtonTapped(val callback: ConfirmButtonTag) : PaymentFlowAction()
}
