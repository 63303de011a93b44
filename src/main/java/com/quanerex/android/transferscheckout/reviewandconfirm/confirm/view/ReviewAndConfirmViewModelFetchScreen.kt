/*
 * Loads the review-and-confirm screen for the view model. It first checks that the transfer
 * context holds a usable account. It then either asks the repository for the screen data or builds
 * a redirect state. It publishes that state through screenState and only then clears the fetching
 * flag. If the suspending repository call throws, neither step runs.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.view

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.transferscheckout.commons.tracking.Track
import com.quanerex.android.transferscheckout.commons.utils.Failure
import com.quanerex.android.transferscheckout.commons.utils.Success
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.entities.PaymentDataPx
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.usecase.model.ReviewAndConfirmRedirect
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.usecase.model.ReviewAndConfirmState

internal suspend fun ReviewAndConfirmViewModel.fetchScreen(paymentDataPx: List<PaymentDataPx>) {
    val context = useCase
    val tcContext = tcContextModel
    val validator = context.validator
    val account = tcContext.account
    // On MLB an account without id and number needs the owner's identification type and number
    val isValid = when {
        // A missing account is invalid on every site.
        account == null -> false
        // For example, on MLB an account with null id and number, an identification type set and a
        // null identification number is invalid; on other sites the same account passes.
        AuthenticationFacade.getSiteId() == SiteId.MLB.name && account.id == null && account.number == null ->
            tcContext.account?.owner?.identification?.type != null &&
                tcContext.account?.owner?.identification?.number != null
        else -> true
    }
    val validation = if (isValid) {
        Success(Unit)
    } else {
        // The invalid case sends one tracking event before redirecting.
        validator.tracker.track(
            Track(
                Track.Type.EVENT,
                path = "/money_out/transfers/invalid_account/wallet_redirect",
                data = null,
                trackerTypes = listOf(Track.TrackerType.MELI_DATA)
            )
        )
        Failure("mercadopago://home")
    }
    val state: ReviewAndConfirmState = when (validation) {
        is Success -> context.repository.getReviewAndConfirm(
            tcContext,
            paymentDataPx,
            flowParams
        )
        is Failure -> ReviewAndConfirmRedirect(validation.cause as String)
    }
    screenState.value = state

    // Clearing the flag after the state is posted allows the next fetch.
    fetching.set(false)
}
