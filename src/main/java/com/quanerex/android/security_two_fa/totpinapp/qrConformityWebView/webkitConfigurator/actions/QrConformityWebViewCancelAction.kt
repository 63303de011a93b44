/*
 * Handles the page's cancel request in the QR conformity flow. It sends a tracking event, gets the
 * hosting QrConformityWebViewActivity from the page API, and calls that activity's view model with
 * false. The outcome becomes a JsResult for the page: success for Success, and otherwise an error
 * carrying a deeplink, a message or a fixed fallback text.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.webkitConfigurator.actions

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.infrastructure.tracking.QrConformityTracker
import com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.ui.view.QrConformityWebViewActivity
import com.quanerex.android.security_two_fa.totpinapp.tracking.DefaultTracker
import com.quanerex.android.security_two_fa.totpinapp.validationProcess.domain.useCase.ValidationProcessOutcome

internal class QrConformityWebViewCancelAction(
    private val tracker: QrConformityTracker = QrConformityTracker()
) : PageNativeActionsApi {

    /**
     * The page calls this handler by this exact name, so renaming it breaks the page side.
     */
    override fun getAction(): String = "conformity_action_cancel"

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        val defaultErrorMessage = "QrConformityWebViewCancelAction: An unexpected error occurred while cancelling the conformity action."
        (tracker.tracker as DefaultTracker)
            .track(TrackType.APP, "/authenticators/totp_in_app/conformity/webview/button_cancel")
            .send()

        // The tracking event is already sent by this point, so it is recorded even when the
        // activity lookup fails.
        val context = (api as WebKitPageNativeActionApi).getContext()
        // Any other hosting context gets the fallback error, and the view model is never called.
        val activity = context as? QrConformityWebViewActivity
            ?: return JsResult.error(defaultErrorMessage)

        return try {
            when (val outcome = activity.viewModel.confirmValidationProcess(activity, false)) {
                is ValidationProcessOutcome.Success -> JsResult.success()
                else -> {
                    // An outcome that is neither Success nor Failure leaves error null, which ends
                    // in the fallback text.
                    val error = (outcome as? ValidationProcessOutcome.Failure)?.error
                    val deeplink = error?.deeplink
                    // A non-blank deeplink wins over the message. For example, a deeplink of ""
                    // with the message "x" returns "x".
                    if (!deeplink.isNullOrBlank()) {
                        JsResult.error(deeplink)
                    } else {
                        JsResult.error(error?.message ?: defaultErrorMessage)
                    }
                }
            }
        } catch (e: Throwable) {
            // Anything thrown by the view model call goes back to the page as an error instead of
            // propagating.
            JsResult.error(e.message)
        }
    }
}
