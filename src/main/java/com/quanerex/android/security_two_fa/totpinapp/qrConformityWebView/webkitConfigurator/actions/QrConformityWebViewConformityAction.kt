/*
 * Handles the page's confirm request in the QR conformity flow, following the same steps as the
 * cancel action. It sends its own tracking event, finds the hosting QrConformityWebViewActivity,
 * and calls that activity's view model with true. A Success outcome becomes a plain success
 * result. Any other outcome becomes an error that carries, in order of preference, the failure's
 * deeplink, its message or the fallback text.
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

internal class QrConformityWebViewConformityAction(
    private val tracker: QrConformityTracker = QrConformityTracker()
) : PageNativeActionsApi {

    /**
     * The page sends this exact name to reach this handler, so it must match the page's calls.
     */
    override fun getAction(): String = "conformity_action_confirm"

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        val defaultErrorMessage = "QrConformityWebViewConformityAction: An unexpected error occurred while cancelling the conformity action."
        (tracker.tracker as DefaultTracker)
            .track(TrackType.APP, "/authenticators/totp_in_app/conformity/webview/button_confirm")
            .send()

        val context = (api as WebKitPageNativeActionApi).getContext()
        // If the page isn't hosted by QrConformityWebViewActivity, the fallback error is returned
        // before the view model is called.
        val activity = context as? QrConformityWebViewActivity
            ?: return JsResult.error(defaultErrorMessage)

        return try {
            // The true argument is the only difference from the cancel action's call.
            when (val outcome = activity.viewModel.confirmValidationProcess(activity, true)) {
                is ValidationProcessOutcome.Success -> JsResult.success()
                else -> {
                    val error = (outcome as? ValidationProcessOutcome.Failure)?.error
                    val deeplink = error?.deeplink
                    // A blank deeplink, such as "  ", is treated as absent, so the message or the
                    // fallback is used.
                    if (!deeplink.isNullOrBlank()) {
                        JsResult.error(deeplink)
                    } else {
                        JsResult.error(error?.message ?: defaultErrorMessage)
                    }
                }
            }
        } catch (e: Throwable) {
            // Errors thrown by the view model call reach the page as an error result instead of
            // crashing the coroutine.
            JsResult.error(e.message)
        }
    }
}
