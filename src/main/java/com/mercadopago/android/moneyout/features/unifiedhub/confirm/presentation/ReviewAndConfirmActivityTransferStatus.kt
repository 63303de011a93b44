/*
 * Maps each TransferState to work on the screen. A success stores congrats feedback in the
 * transfer session repository and sends a view track that depends on the returned status. It then
 * either navigates on when review is skipped or colours the continue button by status. An error
 * picks a retry action by error code before showing the error screen. The validation states record
 * a start event and then validate against this activity, and a redirect opens a deeplink and
 * removes the progress view.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import androidx.core.view.isVisible
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.ui.R as UiR
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmEffectRetry
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ErrorResult2
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReAuthValidation
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.RedirectResult
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ScreenLockValidation
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.SuccessResult
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.TransferState
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.UpdateCongratsModel

fun ReviewAndConfirmActivity.handleTransferStatus(it: TransferState) {
    when (it) {
        is SuccessResult -> {
            val success = it.response

            // The flag is reset to false first and set back to true only when the response has no
            // congrats of its own, so it always matches this response.
            transferSessionRepository.useDefaultFeedback = false
            if (success.model?.congrat != null) {
                transferSessionRepository.congratsFeedback = success.model?.congrat
            } else {
                transferSessionRepository.useDefaultFeedback = true
                // Without a server congrats, feedback is built locally from the whole success
                // response.
                val congratsFeedback = UpdateCongratsModel().createFeedback(success)
                transferSessionRepository.congratsFeedback = congratsFeedback
            }
            trackHandler.value.apply {
                // Only SUCCESS, SCHEDULED and REJECTED send a view track, and only when the
                // transfer id or status detail they need is present; any other status, or a
                // missing field, sends nothing.
                when (success.status) {
                    ApiResponse.Status.SUCCESS.value ->
                        success.model?.transfer?.id?.let { id ->
                            handleTrack(
                                TrackBuilders.createMoneyOutViewTrack(
                                    "/money_out/transfers/result/success_online",
                                    hashMapOf("transfer_id" to id)
                                )
                            )
                        }

                    ApiResponse.Status.SCHEDULED.value ->
                        success.model?.transfer?.id?.let { id ->
                            handleTrack(
                                TrackBuilders.createMoneyOutViewTrack(
                                    "/money_out/transfers/result/success_scheduled",
                                    hashMapOf("transfer_id" to id)
                                )
                            )
                        }

                    ApiResponse.Status.REJECTED.value ->
                        success.model?.transfer?.statusDetail?.let { statusDetail ->
                            handleTrack(
                                TrackBuilders.createMoneyOutViewTrack(
                                    "/money_out/transfers/result/error",
                                    hashMapOf("reason" to statusDetail)
                                )
                            )
                        }
                }
            }

            // When review is skipped, the button colour and toolbar are left untouched and the
            // flow moves straight on.
            if (viewModel.shouldSkipRyc) {
                navigateToNextScreen()
            } else {
                // Picks a colour and an icon by status: SCHEDULED gives green with the check icon,
                // REJECTED gives red with the exclamation, and any unlisted status falls back to
                // white with the exclamation.
                val colorAndDrawable: Pair<Int, Int> = when (success.status) {
                    ApiResponse.Status.WARNING.value,
                    ApiResponse.Status.MONEY_ADVANCE_EXPIRED.value -> Pair(
                        AndesR.color.andes_orange_500,
                        R.drawable.moneyout_exclamation_white
                    )

                    ApiResponse.Status.ERROR.value,
                    ApiResponse.Status.REJECTED.value -> Pair(
                        AndesR.color.andes_red_500,
                        R.drawable.moneyout_exclamation_white
                    )

                    ApiResponse.Status.SUCCESS.value,
                    ApiResponse.Status.SCHEDULED.value -> Pair(
                        AndesR.color.andes_green_500,
                        R.drawable.ic_check_white_24dp
                    )

                    else -> Pair(UiR.color.ui_meli_white, R.drawable.moneyout_exclamation_white)
                }

                binding.continueButton.b(colorAndDrawable.first, colorAndDrawable.second)
                // In the alternative flow only the navigation icon is removed; otherwise the
                // toolbar is made visible.
                if (isAlternativeFlow) binding.toolbar.navigationIcon = null else binding.toolbar.isVisible =
                    true
                supportActionBar?.h()
            }
        }

        is ErrorResult2 -> {
            // NO_INTERNET and NULL_PARAMETER both retry through the no-internet snackbar check,
            // while any other code fetches the transfer review again; every path passes
            // showProgress.
            val retryAction: () -> Unit = when (ErrorCodes.fromException(it.exception)) {
                ErrorCodes.NO_INTERNET -> {
                    { reviewAndConfirmViewModel.checkSnackBarNoInternet(showProgress) }
                }

                ErrorCodes.NULL_PARAMETER -> {
                    { reviewAndConfirmViewModel.checkSnackBarNoInternet(showProgress) }
                }

                else -> {
                    { viewModel.fetchTransferReview(showProgress) }
                }
            }
            // The chosen lambda is handed to showError instead of being run here.
            showError(it.exception, retryAction)
        }

        is ConfirmEffectRetry -> setContinueButtonTitle(
            labels["transfer_ryc_continue_loading_button_title"]
        )

        is ScreenLockValidation -> {
            // Screen-lock and re-auth follow the same order: record the start event, then validate
            // with this activity.
            trackEvent(
                event = TrackBuilders.createMoneyOutTrack(
                    "/money_out/transfers/review_and_confirm/start_screen_lock_validation",
                    null
                )
            )
            it.validate(this)
        }

        is ReAuthValidation -> {
            trackEvent(
                TrackBuilders.createMoneyOutTrack(
                    "/money_out/transfers/review_and_confirm/start_re_auth_validation",
                    null
                )
            )
            it.validate(this)
        }

        is RedirectResult -> {
            startActivity(SafeIntent(this, Uri.parse(it.deeplink)))
            removeProgressView()
        }
    }
}
