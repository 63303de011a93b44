/*
 * Picks the ActionButtonInfo subclass by site id; a null or any other id gets the base class.
 */
package com.quanerex.android.instore.buyerqr.dtos.landing

internal object ActionButtonInfoProvider {
    fun provide(siteId: String?, status: Int): ActionButtonInfo = when {
        siteId == "MLA" -> ActionButtonInfoMLA(status)
        siteId == "MLU" -> ActionButtonInfoMLU(status)
        else -> ActionButtonInfo(status)
    }
}
