/*
 * Defines the outcomes the review-and-confirm screen observes: a finished transfer with a status
 * and an optional redirect deeplink, an error with an optional numeric status and detail, and two
 * congrats variants. Only FinishedProgress can trigger navigation through actionIfNeeds.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.congrats.CongratsData
import com.mercadopago.android.multiplayer.dollarmep.dto.CongratsDataCCap

sealed class ReviewAndConfirmEvent {
    data class FinishedProgress(val status: String?, val redirectDeeplink: String? = null) :
        ReviewAndConfirmEvent()

    data class ShowSimpleCongrats(val simpleCongrats: CongratsData) : ReviewAndConfirmEvent()
    data class ShowErrorMessage(val status: Int?, val detail: String?) : ReviewAndConfirmEvent()

    data class ShowCongrats(val congratsData: CongratsDataCCap) : ReviewAndConfirmEvent()

    /**
     * Runs ifNavigateToDeeplink only for a finished transfer that carries a redirect deeplink; other
     * events need no navigation.
     */
    fun actionIfNeeds(ifNavigateToDeeplink: (String) -> Unit) {
        (this as? FinishedProgress)?.redirectDeeplink?.let(ifNavigateToDeeplink)
    }
}
