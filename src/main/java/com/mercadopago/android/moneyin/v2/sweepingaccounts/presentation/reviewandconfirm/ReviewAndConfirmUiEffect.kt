/*
 * Lists the one-off actions the review-and-confirm screen can be told to perform: redirect to a
 * URL, dismiss, open a deeplink, start reauthentication, show a bottom sheet, update a reason, or
 * go back.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ReauthAttrs
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model.BottomSheetReviewAndConfirmAttrs

/**
 * Because the class is sealed, a `when` over these effects can be exhaustive without an else
 * branch.
 */
sealed class ReviewAndConfirmUiEffect {

    data class RedirectUiEffect(val url: String) : ReviewAndConfirmUiEffect()

    object DismissUiEffect : ReviewAndConfirmUiEffect()

    data class NavigateToDeeplinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) : ReviewAndConfirmUiEffect()

    data class NavigateToReauthValidatorUiEffect(val reauth: ReauthAttrs) : ReviewAndConfirmUiEffect()

    data class DisplayBottomSheetUiEffect(val bottomSheet: BottomSheetReviewAndConfirmAttrs) : ReviewAndConfirmUiEffect()

    data class UpdateReasonUiEffect(val reason: String?) : ReviewAndConfirmUiEffect()

    /**
     * The track is nullable, so a back effect may carry no tracking event.
     */
    data class OnBackUiEffect(val track: Track?) : ReviewAndConfirmUiEffect()
}
