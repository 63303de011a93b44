package com.quanerex.android.instore.presentation.buyerqr.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable

/**
 * Starts the buyer QR prefetch when the app runs its configurers.
 */
class ISBuyerQrConfigurer : Configurable {

    /**
     * This returns at once while the prefetch runs on IO; context is unused.
     */
    override fun configure(context: Context) {
        ISBuyerQrConfigurator.prefetch()
    }
}
