/*
 * Bridges the payment checkout's outcome back into CheckoutActivity. On success it ends tracing in
 * the activity's view model and hands a move-to-result action to finishAnimation. On failure it
 * ends tracing with an exception built from the error message, resets the checkout handle, removes
 * the progress bar and shows a full-screen error whose context comes from the error's display
 * details when they exist. The activity and start-payment dependency are held for the callback's
 * whole lifetime.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.mercadopago.android.px.core.CheckoutHandle
import com.mercadopago.android.px.core.MercadoPagoCheckout
import com.mercadopago.android.px.core.model.PxError

/**
 * Callback for the checkout
 */
internal class CheckoutCallback(
    builder: MercadoPagoCheckout.CheckoutBuilder,
    val activity: CheckoutActivity,
    val dependency: CheckoutAction.CheckoutActionStartPayment,
) : CheckoutHandle(builder) {
    /**
     * @see CheckoutHandle.onFinish
     */
    override fun onFinish(mercadoPagoCheckout: MercadoPagoCheckout) {
        activity.apply {
            checkoutViewModel.finishTracing()
            // The move to the result screen is passed as onFinish instead of being run here, so
            // the view model's finishAnimation decides when it happens; the dependency's modal
            // deeplink travels with it.
            checkoutViewModel.finishAnimation(
                onFinish = SwitchAction.MoveToResult(
                    checkout = mercadoPagoCheckout,
                    activity = this,
                    modalDeeplink = dependency.modalDeeplink,
                ),
            )
        }
    }

    /**
     * @see CheckoutHandle.fail
     */
    override fun fail(
        mercadoPagoCheckout: MercadoPagoCheckout,
        pxError: PxError,
    ) {
        activity.apply {
            checkoutViewModel.finishTracing(Exception(pxError.message))

            // Reset is called on the class, not this instance, and comes before the progress bar
            // is removed and the error screen is shown.
            CheckoutHandle.reset()
            removeProgressBar()
            ErrorHandler.showScreenErrorFor(
                parent = binding.root,
                error = Throwable(pxError.message),
                errorContext = run {
                    // The context has three cases: a display error with its own context fills the
                    // builder, while a display error without context or no display error at all
                    // both fall back to team "PXA", feature "Checkout", number 58.
                    val apiError = pxError.displayError
                    if (apiError != null) {
                        // The status is read from pxError itself, not from the display error, and
                        // is used only in the full-context branch.
                        val status = pxError.status
                        val errorContext = apiError.errorContext
                        if (errorContext != null) {
                            // Each missing field falls back separately: for example team null,
                            // number 12, detail null and status null give team "PXA", number 12,
                            // detail "Unknown" and status code 0.
                            ErrorContextBuilder(
                                team = errorContext.team ?: "PXA",
                                feature = "Checkout",
                                number = errorContext.number ?: 58,
                            ).apply {
                                // A null custom data map adds nothing, and any entries present are
                                // added before the fixed fields are set.
                                errorContext.customData?.forEach { (key, value) ->
                                    addCustomData(key, value)
                                }
                                setDetail(errorContext.detail ?: "Unknown")
                                setRequestId(errorContext.requestId ?: "Unknown")
                                setApplicationId(errorContext.applicationId ?: "Unknown")
                                setStatusCode(status ?: 0)
                            }.build()
                        } else {
                            // apiError no tiene contexto completo
                            ErrorContextBuilder(
                                team = "PXA",
                                feature = "Checkout",
                                number = 58,
                            ).build()
                        }
                    } else {
                        // apiError es null
                        ErrorContextBuilder(
                            team = "PXA",
                            feature = "Checkout",
                            number = 58,
                        ).build()
                    }
                },
                action = ScreenAction(
                    text = "",
                    action = CheckoutLazyInitFailAction(activity),
                ),
            )
        }
    }
}
