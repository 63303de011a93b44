package com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons

// Forwards navigation errors to the owning component
class ErrorHandler2(
    private val owner: FeedbackScreenComponent
) : (Throwable, String?) -> Unit {
    /**
     * Only the throwable is forwarded; the message argument is ignored.
     */
    override fun invoke(error: Throwable, message: String?) {
        owner.handleError(error)
    }
}
