/*
 * Routes each TransferState from the review-and-confirm screen to a reaction on
 * ReviewAndConfirmActivity. A loading state retitles the continue button. Lock and re-auth states
 * log a track event and start deferred validation in a coroutine. A message state shows the
 * message and locks touches. A response state stores congrats feedback in TransferFlowSession,
 * tracks the outcome, then either navigates or restyles the button and toolbar. An error state
 * shows a snackbar whose retry action depends on the error code; TransferFlowSession's congrats
 * fields are written before its navigateDirectly flag is read.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.mercadopago.android.moneyout.MoneyOutResources
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.nickname.presentation.DeferredValidationAction
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.oldMlb.model.domain.TransferReceiptResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.LockValidationState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReAuthValidationState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.TransferErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.TransferLoadingState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.TransferMessageState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.TransferResponseState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.TransferState
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.UpdateCongratsModel
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowSession
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bound reference to handleTransferStatus with one argument; the receiver passed in must be a
 * ReviewAndConfirmActivity, because invoke casts it back to that type.
 */
internal class ReviewAndConfirmActivitySetObservers2(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ReviewAndConfirmActivity::class.java,
        "handleTransferStatus",
        "handleTransferStatus(Lcom/mercadopago/android/moneyout/features/unifiedhub/confirm/application/model/TransferState;)V",
        0
    ), Function1<TransferState, Unit> {

    /**
     * The state checks run in order and every branch except the response branch returns at once; a
     * state matching none of the six types throws NoWhenBranchMatchedException.
     */
    override fun invoke(p0: TransferState) {
        val receiver = this.receiver as ReviewAndConfirmActivity
        val noRequest = ReviewAndConfirmActivity.NO_REQUEST
        if (p0 is TransferLoadingState) {
            // The loading title is read from the activity's texts map under this key.
            receiver.updateContinueButtonTitle(receiver.texts["transfer_ryc_continue_loading_button_title"])
            return
        }
        if (p0 is LockValidationState) {
            receiver.trackEvent(
                TrackBuilders.createMoneyOutTrack(
                    "/money_out/transfers/review_and_confirm/start_screen_lock_validation",
                    null
                )
            )
            // Lock and re-auth differ only in the track path and the integer handed to
            // DeferredValidationAction.
            val validationAction = DeferredValidationAction(p0, receiver, 16)
            val scope = receiver.lifecycleScope
            // Running on lifecycleScope ties the validation coroutine to the activity's lifecycle,
            // and Dispatchers.Main keeps it on the UI thread.
            scope.launch(Dispatchers.Main) {
                deferValidation(receiver, validationAction)
            }
            return
        }
        if (p0 is ReAuthValidationState) {
            receiver.trackEvent(
                TrackBuilders.createMoneyOutTrack(
                    "/money_out/transfers/review_and_confirm/start_re_auth_validation",
                    null
                )
            )
            val validationAction = DeferredValidationAction(p0, receiver, 14)
            val scope = receiver.lifecycleScope
            scope.launch(Dispatchers.Main) {
                deferValidation(receiver, validationAction)
            }
            return
        }
        if (p0 is TransferMessageState) {
            m3.b(receiver, p0.message)
            receiver.lockTouches()
            return
        }
        if (p0 is TransferResponseState) {
            val response = p0.response
            // Resetting the flag first keeps a value of true from an earlier response from
            // carrying over when the server supplies its own congrats.
            TransferFlowSession.congratsBuiltLocally = false
            // The response model must be null or a TransferReceiptResponse; a non-null model of
            // another type makes this cast throw.
            val model = response.model as TransferReceiptResponse?
            if (model?.congrat != null) {
                val receipt = response.model as TransferReceiptResponse?
                TransferFlowSession.congratsFeedback = receipt?.congrat
            } else {
                // Without a server congrat, the feedback is built from the whole response and the
                // flag marks it as built locally.
                TransferFlowSession.congratsBuiltLocally = true
                TransferFlowSession.congratsFeedback = UpdateCongratsModel().buildFeedback(response)
            }
            val trackHandler = receiver.trackHandler.value
            val status = response.status
            // Success and scheduled outcomes are tracked with the transfer id, and rejected ones
            // with the status detail. Each event is sent only when the receipt, its transfer and
            // that field are all non-null. Other statuses send no result event.
            if (status == ApiResponse.Status.SUCCESS.value) {
                val receipt = response.model as TransferReceiptResponse?
                if (receipt != null) {
                    val transfer = receipt.transfer
                    if (transfer != null) {
                        val id = transfer.id
                        if (id != null) {
                            trackHandler.track(TrackBuilders.createTrack("/money_out/transfers/result/success_online", hashMapOf("transfer_id" to id)))
                        }
                    }
                }
            } else if (status == ApiResponse.Status.SCHEDULED.value) {
                val receipt = response.model as TransferReceiptResponse?
                if (receipt != null) {
                    val transfer = receipt.transfer
                    if (transfer != null) {
                        val id = transfer.id
                        if (id != null) {
                            trackHandler.track(TrackBuilders.createTrack("/money_out/transfers/result/success_scheduled", hashMapOf("transfer_id" to id)))
                        }
                    }
                }
            } else if (status == ApiResponse.Status.REJECTED.value) {
                val receipt = response.model as TransferReceiptResponse?
                if (receipt != null) {
                    val transfer = receipt.transfer
                    if (transfer != null) {
                        val statusDetail = transfer.statusDetail
                        if (statusDetail != null) {
                            trackHandler.track(TrackBuilders.createTrack("/money_out/transfers/result/error", hashMapOf("reason" to statusDetail)))
                        }
                    }
                }
            }
            // Direct navigation skips the button restyle and toolbar changes below.
            if (TransferFlowSession.navigateDirectly) {
                receiver.navigateToSuccess()
                return
            }
            val resultStatus = response.status
            // A WARNING or MONEY_ADVANCE_EXPIRED status gives orange with an exclamation icon.
            // ERROR or REJECTED gives red with an exclamation. SUCCESS or SCHEDULED gives green
            // with a check. Any other status, such as an unrecognised value, falls through to
            // white with an exclamation.
            val pair: Pair<Int, Int> =
                if (resultStatus != ApiResponse.Status.WARNING.value && resultStatus != ApiResponse.Status.MONEY_ADVANCE_EXPIRED.value) {
                    if (resultStatus != ApiResponse.Status.ERROR.value && resultStatus != ApiResponse.Status.REJECTED.value) {
                        if (resultStatus != ApiResponse.Status.SUCCESS.value && resultStatus != ApiResponse.Status.SCHEDULED.value) {
                            Pair(com.quanerex.android.ui.R.color.ui_meli_white, MoneyOutResources.moneyout_exclamation_white)
                        } else {
                            Pair(com.quanerex.android.andesui.R.color.andes_green_500, MoneyOutResources.ic_check_white_24dp)
                        }
                    } else {
                        Pair(com.quanerex.android.andesui.R.color.andes_red_500, MoneyOutResources.moneyout_exclamation_white)
                    }
                } else {
                    Pair(com.quanerex.android.andesui.R.color.andes_orange_500, MoneyOutResources.moneyout_exclamation_white)
                }
            val color = pair.first
            val iconRes = pair.second
            // The chosen color and icon resource ids are passed together to the continue button.
            receiver.binding.continueButton.b(color, iconRes)
            // With a white background the toolbar keeps its place but loses its navigation icon;
            // otherwise its visibility is set instead.
            if (receiver.useWhiteBackground) {
                receiver.binding.toolbar.setNavigationIcon(null)
            } else {
                receiver.binding.toolbar.setVisibility(0)
            }
            // The support action bar is optional, so the call is skipped when it is null.
            val supportActionBarCompat = receiver.supportActionBar
            if (supportActionBarCompat != null) {
                supportActionBarCompat.h()
            }
        } else {
            // Only TransferErrorState can reach this point legitimately; any other subtype is
            // rejected here.
            if (p0 !is TransferErrorState) {
                throw NoWhenBranchMatchedException()
            }
            val exception = p0.exception
            // The exception is mapped to an ErrorCodes value, with a default used when no specific
            // code applies.
            val errorCode = ErrorCodes.Companion.fromExceptionOrDefault(exception)
            // The code picks the retry callback: NO_INTERNET uses retryAction1 and NULL_PARAMETER
            // uses retryAction2. Every other code, including the default, uses retryAction3, and
            // each callback receives the activity.
            val retryAction: Function0<Unit> = when (errorCode) {
                ErrorCodes.NO_INTERNET -> retryAction1(receiver)
                ErrorCodes.NULL_PARAMETER -> retryAction2(receiver)
                else -> retryAction3(receiver)
            }
            // The original exception and the chosen retry callback are both passed on to the
            // snackbar.
            receiver.showErrorSnackbar(exception, retryAction)
        }
    }
}
