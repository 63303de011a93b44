/*
 * Deeplink handler for the "mplayer" host that maps the dollar MEP review-and-confirm path to a
 * factory. The factory creates a ReviewAndConfirmAction from each incoming Uri and optional
 * Bundle.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.mobileactions

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class ReviewAndConfirmActionHandler : ActionHandler2(HOST) {

    private val reviewAndConfirmAction: (Uri, Bundle?) -> ReviewAndConfirmAction = { uri, bundle ->
        ReviewAndConfirmAction(uri, bundle)
    }

    init {
        registerAction(
            reviewAndConfirmAction,
            DOLLAR_MEP_RYC_PATH
        )
    }

    private companion object {
        const val HOST = "mplayer"
        const val DOLLAR_MEP_RYC_PATH = "/dollar_mep_review_and_confirm"
    }
}
