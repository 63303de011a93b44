/*
 * Serves as one function-typed callback for the restyled review-and-confirm fragment, where the
 * kind fixed at construction picks how the incoming value is handled. An exception disables
 * confirmation and shows an error with a retry action. An API response saves its config and sets
 * the button text and enabled state. A deeplink string is tracked and opened. Each branch ends by
 * removing the fragment's overlay.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_common.M2
import com.quanerex.android.commons.core.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.mercadopago.android.px.configuration.ReviewAndConfirmButton
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse

class ReviewAndConfirmRestyledCallback(
    private val fragment: ReviewAndConfirmRestyledFragment,
    private val kind: Int
) : (Any?) -> Unit {

    // kind 0 handles errors, 1 a loaded response, anything else a redirect deeplink
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The unchecked cast relies on the caller pairing kind with the right value type;
                // a mismatch throws ClassCastException before the overlay is removed.
                val throwable = value as Exception
                val retryAction = ReviewAndConfirmRestyledFragmentOnCreateViewLambda(fragment)

                fragment.reviewAndConfirmListener?.disableConfirmButton()

                // Without a content view group no error is shown, but the overlay is still removed
                // below.
                fragment.contentViewGroup?.let { viewGroup ->
                    M2.a(
                        viewGroup,
                        "ReviewAndConfirmRestyledFragment",
                        throwable,
                        fragment.viewModel.tcContextModel.flow?.journeyId,
                        retryAction
                    )
                }

                fragment.removeOverlay()
            }

            1 -> {
                val response = value as ApiResponse<ReviewAndConfirmResponse>
                // A response with no texts gives an empty map, so both button labels become null
                // instead of failing.
                val texts = response.texts.orEmpty()

                fragment.viewModel.saveScheduledProcessor(response.config)

                val confirmText = texts["continue_button"]
                val loadingText = texts["continue_button_loading"]

                fragment.reviewAndConfirmListener?.changeConfirmButtonText(
                    ReviewAndConfirmButton(confirmText, loadingText)
                )
                // The view model decides from the config just saved; the listener is told either
                // way, so a disable left by the error branch is undone.
                val shouldDisable = fragment.viewModel.disableConfirmButton(response.config)

                if (shouldDisable) {
                    fragment.reviewAndConfirmListener?.disableConfirmButton()
                } else {
                    fragment.reviewAndConfirmListener?.enableConfirmButton()
                }

                fragment.removeOverlay()
            }

            else -> {
                val deeplink = value as String
                fragment.trackEvent(
                    TrackFactory.createEventTrack(
                        "/transfer/review_and_confirm/redirect_action",
                        hashMapOf("version" to "restyled", "redirect_deeplink" to deeplink)
                    )
                )
                // A fragment detached from its activity builds no intent, so navigation is skipped
                // without error.
                val deeplinkIntent = fragment.activity?.let { SafeIntent(it, Uri.parse(deeplink)) }

                if (deeplinkIntent != null) {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity
                    // and clears those above it, instead of stacking a new copy.
                    deeplinkIntent.flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP

                    fragment.activity?.startActivity(deeplinkIntent)
                }

                fragment.removeOverlay()
            }
        }
    }
}
