/*
 * Maps an integer id to one click behavior of the review and confirm screen: going back, opening
 * the home deeplink and closing, starting reauthentication before a transfer, or clearing the
 * animation flags. Each instance is a no-argument function, so the activity can pass it to both
 * error screens and Compose callbacks. It does all its work by calling back into the activity's
 * public members.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation

import com.quanerex.android.security.native_reauth.ReauthLauncher

/**
 * Click actions of the review and confirm screen, selected by [actionId].
 */
class ActionHandler2(
    private val activity: ReviewAndConfirmV2Activity,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when(actionId) {
            0 -> activity.onBackPressed()
            1 -> activity.onBackPressed()
            2 -> activity.navigateToDeeplink("mercadopago://home")
            3 -> activity.navigateToDeeplink("mercadopago://home")
            4 -> activity.navigateToDeeplink("mercadopago://home")
            5 -> activity.navigateToDeeplink("mercadopago://home")
            6 -> activity.onBackPressed()
            // Id 7 is the transfer click. It needs reauth data from the loaded response, tracks
            // the continue event, and then starts reauth with request code 1; the activity's
            // onActivityResult receives the outcome.
            7 -> {
                val reauthData = activity.reviewAndConfirmData.response?.reauth
                if (reauthData == null) {
                    // With no reauth data, it shows an error whose action (id 4) opens the home
                    // deeplink and finishes.
                    activity.showError(
                        codeError = "45".toInt(),
                        message = "Reauth is null",
                        action = ActionHandler2(activity, 4)
                    )
                    return
                }
                // A missing amount is tracked as 0f.
                val amount = activity.reviewAndConfirmData.transactionAmount?.toFloat() ?: 0f
                val hasCalendar = activity.reviewAndConfirmData.response?.bodyCard?.calendar != null
                activity.tracker.trackReviewAndConfirmContinue(amount, hasCalendar)

                val reauthInfo = activity.viewModel.getOperationInformationWithBusinessContext(reauthData)
                ReauthLauncher().startReauthFromActivity(activity, reauthInfo, 1)
            }
            else -> activity.uiState.value = activity.uiState.value.copy(shouldAnimate = false, shouldCompleteAnimation = false)
        }
    }
}
