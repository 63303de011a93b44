package com.quanerex.android.instore.buyerqr.configurers

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable

/**
 * Entry point that starts the buyer QR seed initialization when configured.
 */
class BuyerQrConfigurer : Configurable {
    override fun configure(context: Context) {
        // Starting the seed is left to BuyerQrConfigurator, using the context this configure call
        // receives.
        BuyerQrConfigurator.initBuyerQrSeed(context)
    }
}
