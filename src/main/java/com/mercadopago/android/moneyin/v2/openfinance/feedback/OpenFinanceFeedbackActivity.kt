/*
 * Fetches feedback for one payment and renders whichever state the view model reports: a progress
 * bar while loading, a FeedbackView on success, an opened deeplink on redirect, or an error screen
 * with retry. onCreate reads the payment id, subscribes to the view model's state and then starts
 * the first fetch. Pressing back relaunches the home deeplink in a fresh task.
 */
package com.mercadopago.android.moneyin.v2.openfinance.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackView
import com.mercadopago.android.moneyin.v2.openfinance.feedback.viewmodel.ErrorState
import com.mercadopago.android.moneyin.v2.openfinance.feedback.viewmodel.FeedbackViewModel
import com.mercadopago.android.moneyin.v2.openfinance.feedback.viewmodel.LoadingState
import com.mercadopago.android.moneyin.v2.openfinance.feedback.viewmodel.NetworkErrorState
import com.mercadopago.android.moneyin.v2.openfinance.feedback.viewmodel.RedirectState
import com.mercadopago.android.moneyin.v2.openfinance.feedback.viewmodel.SuccessState
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.DeeplinkErrorHandler
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.ErrorScreen
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

class OpenFinanceFeedbackActivity : MoneyInBaseActivity() {
    private val viewModel: FeedbackViewModel by viewModels()
    /**
     * Can stay null when neither the extra nor the URI carries the id; it is still passed to every
     * fetch, including retries.
     */
    private var paymentId: String? = null
    companion object {
        private const val PAYMENT_ID_PARAM = "payment_id"
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = SafeIntent(this, Uri.parse("mercadopago://home"))
        // CLEAR_TASK together with NEW_TASK discards the existing back stack, so home becomes the
        // only screen left.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showFullScreenProgressBar()

        // The intent extra wins; the "payment_id" query parameter of the launching URI is used
        // only when the extra is absent.
        paymentId = intent.getStringExtra(PAYMENT_ID_PARAM) ?: intent.data?.getQueryParameter(PAYMENT_ID_PARAM)

        // The observer is bound to this activity's lifecycle, so state changes are delivered only
        // while the screen is active.
        viewModel.state.observe(this) { state ->
            when (state) {
                is LoadingState -> showFullScreenProgressBar()
                is RedirectState -> {
                    // Opens the redirect deeplink; on failure shows the deeplink error screen
                    openDeeplink(this, state.url, null) { _, message ->
                        contentView?.let {
                            DeeplinkErrorHandler(
                                this,
                                it,
                                errorCode = ApiErrorCode.DEEPLINK_ERROR_CODE.value,
                                message = "Error in deeplink $message",
                                tag = "OpenFinanceFeedbackActivity"
                            ).show()
                        }
                    }
                }
                is SuccessState -> {
                    val model = state.response.model
                    val texts = state.response.texts
                    // If either model or texts is null, nothing is rendered and the progress bar
                    // shown earlier stays visible.
                    if (model != null && texts != null) {
                        hideFullScreenProgressBar()
                        setContentView(FeedbackView(this, model, texts, utilsHelper).createView())

                        // The screen is tracked only when the model carries tracking data, with
                        // its extra data when present and null otherwise.
                        model.track?.let {
                            it.extraData?.let { extraData ->
                                utilsHelper.sendScreen(it.trackPath, extraData)
                            } ?: utilsHelper.sendScreen(it.trackPath, null)
                        }

                        hideFullScreenProgressBar()
                        supportActionBar?.hide()
                    }
                }
                is ErrorState -> {
                    hideFullScreenProgressBar()
                    contentView?.let {
                        // Retry refetches with the same paymentId, and the server-provided title
                        // and description are shown.
                        ErrorScreen(it, { viewModel.fetchFeedback(paymentId) }, state.title, state.description, "OpenFinanceFeedbackActivity").show()
                    }
                }
                is NetworkErrorState -> {
                    hideFullScreenProgressBar()
                    contentView?.let {
                        // Network failures use ErrorScreen's default texts, with the same retry.
                        ErrorScreen(it, { viewModel.fetchFeedback(paymentId) }).show()
                    }
                }
            }
        }
        // Runs after the observer is registered and drives the first state change.
        viewModel.fetchFeedback(paymentId)
    }
}
