/*
 * Routes amount-screen events: external links open through ExternalLinkLauncher, and callback
 * events show a confirmation modal. Result events are tracked, close the keyboard, and then pick
 * one way to hand the result back. The first match wins: an active flow returns it as the activity
 * result, and an external source gets it dispatched. With no callback URL it goes to
 * AmountScreenResultLauncher; otherwise a deeplink built from the callback URL is executed before
 * the activity finishes.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.amountscreen.integration.communication.AmountScreenResultLauncher
import com.quanerex.android.amountscreen.integration.communication.ExternalLinkLauncher
import com.quanerex.android.cash_rails.commons.presentation.extension.hideKeyboard
import com.quanerex.android.cash_rails.commons.presentation.extension.isExternalSource
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.commons.data.dispatcher.dispatch
import com.quanerex.android.melidata.TrackType

import android.app.Activity
import android.content.Intent
import android.net.Uri

internal class ScreenEventHandler(private val view: AmountScreenView) : (ScreenEvent) -> Unit {

    override fun invoke(event: ScreenEvent) {
        when (event) {
            is ExternalLinkEvent -> ExternalLinkLauncher.launch(view.activity, event.url)
            is CallbackEvent -> view.showConfirmationModal(event.action)
            is ResultEvent -> {
                // Tracking and hiding the keyboard come before navigation because three of the
                // four navigation branches finish the activity.
                trackResult(event.result)
                view.activity.hideKeyboard()
                handleResultNavigation(event.result)
            }
        }
    }

    private fun trackResult(result: AmountScreenResult) {
        // Without a view model, nothing is tracked.
        val viewModel = AmountScreenView.viewModelOf(view)
        viewModel?.let {
            val customDimensions =
                mutableMapOf("amount" to result.amount).apply {
                    result.reason?.id?.let { put("reason_id", it) }
                    result.reason?.title?.let { put("reason_title", it) }
                    result.inlineReason?.let { put("inline_reason", it) }
                    // The edit and paste counters come from the view model, not the result, and
                    // are sent as strings.
                    put("edited_amounts", it.editedAmounts.toString())
                    put("pasted_amounts", it.pastedAmounts.toString())
                }
            it.tracker.track(TrackType.APP, "/result", customDimensions)
        }
    }

    private fun handleResultNavigation(result: AmountScreenResult) {
        // null when there is no view model, empty when no callback URL is configured
        val deeplink = AmountScreenView.viewModelOf(view)?.let { info ->
            val callbackUrl = info.amountScreenModel?.callbackUrl
            // The query uses the view model's amount and reason, not the result's. For example,
            // callbackUrl "app/done" with amount 50 and no reason gives "app/done?amount=50".
            if (callbackUrl.isNullOrEmpty()) {
                ""
            } else {
                Uri.Builder().encodedPath(callbackUrl).apply {
                    appendQueryParameter("amount", info.amount.toString())
                    info.reason?.let {
                        appendQueryParameter("reason_id", it.id)
                        appendQueryParameter("reason_title", it.title)
                    }
                }.build().toString()
            }
        }
        when {
            // Branch order matters: an active flow wins over an external source, and both win over
            // any callback URL.
            view.isFlowActive -> handleFlowResult(result, view)

            view.source.isExternalSource() -> handleExternalSourceResult(result, view)

            // An empty deeplink means no callback URL is set. A null deeplink means there is no
            // view model, so it falls to else, which only finishes the activity.
            deeplink?.isEmpty() == true -> AmountScreenResultLauncher.launch(view.activity, result)

            else -> {
                deeplink?.let { DeeplinkAction(it).execute(view.activity) }
                view.activity.finish()
            }
        }
    }

    private fun handleFlowResult(result: AmountScreenResult, view: AmountScreenView) {
        view.activity.setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("amount_result_key", result)
            }
        )
        view.activity.finish()
    }

    private fun handleExternalSourceResult(result: AmountScreenResult, view: AmountScreenView) {
        // The result goes to the source under the key amount-screen-result before the activity
        // finishes, and a null source becomes an empty string.
        dispatch(
            view.source ?: "",
            com.google.android.gms.internal.mlkit_common.b0.j("amount-screen-result" to result)
        )
        view.activity.finish()
    }
}
