/*
 * Turns a tap on a review row's AndesButton into an edit request sent through
 * DomiReviewAndConfirmFragment. Each instance holds one row's RyCComponentAttrs and reports the
 * fragment's connectivity together with that row's deeplink.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm

import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.moneyin.v2.commons.presentation.model.RyCComponentAttrs

// Each instance wraps the click of one review row's button; caseIndex tells the rows apart.
internal class ReviewAndConfirmClickHandler(
    private val fragment: DomiReviewAndConfirmFragment,
    private val attrs: RyCComponentAttrs,
    private val caseIndex: Int,
) : Function1<AndesButton, Unit> {
    /**
     * The tapped button itself is not read, so the event depends only on the fragment and the
     * attrs.
     */
    override fun invoke(button: AndesButton) {
        // All branches, including any index above 2, emit the same EditSelectedUiEvent, so the
        // rows differ only in the attrs each instance was given.
        when (caseIndex) {
            0 -> {
                // networkConnected is read at tap time, not when the handler is built, and the
                // deeplink is null when the row's attrs carry no button.
                fragment.emitUiEvent(
                    DomiReviewAndConfirmUiEvent.EditSelectedUiEvent(
                        isNetworkAvailable = fragment.networkConnected,
                        deeplinkAttrs = attrs.button?.deepLinkAttrs
                    )
                )
                return
            }
            1 -> {
                fragment.emitUiEvent(
                    DomiReviewAndConfirmUiEvent.EditSelectedUiEvent(
                        isNetworkAvailable = fragment.networkConnected,
                        deeplinkAttrs = attrs.button?.deepLinkAttrs
                    )
                )
                return
            }
            2 -> {
                fragment.emitUiEvent(
                    DomiReviewAndConfirmUiEvent.EditSelectedUiEvent(
                        isNetworkAvailable = fragment.networkConnected,
                        deeplinkAttrs = attrs.button?.deepLinkAttrs
                    )
                )
                return
            }
            else -> {
                fragment.emitUiEvent(
                    DomiReviewAndConfirmUiEvent.EditSelectedUiEvent(
                        isNetworkAvailable = fragment.networkConnected,
                        deeplinkAttrs = attrs.button?.deepLinkAttrs
                    )
                )
                return
            }
        }
    }
}
