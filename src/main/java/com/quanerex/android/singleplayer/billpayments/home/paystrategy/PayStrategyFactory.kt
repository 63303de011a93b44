/*
 * Maps an exact site id to a new strategy; null or unknown ids get the default.
 */
package com.quanerex.android.singleplayer.billpayments.home.paystrategy

object PayStrategyFactory {
    @JvmStatic
    fun create(siteId: String?): PayStrategy {
        return when (siteId) {
            "MLM" -> MexicoPayStrategy()
            "MLB" -> BrazilPayStrategy()
            else -> DefaultPayStrategy()
        }
    }
}
