package com.mercadopago.android.cashin.commons.presentation

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils

/**
 * Hands the cash-in screens their dependencies once [CashinPresentationInitializer] has run.
 */
class CashinPresentation {

    companion object {

        /** A new track helper for a screen; screens do not share one. */
        @JvmStatic
        fun provideTracker(): TrackUtils = TrackUtils()
    }
}
