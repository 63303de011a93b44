/*
 * Sends a value of type r to the supplied callbacks by its subtype. Subtype q triggers
 * onSuccessImage, subtype p triggers onFailImage, and any other subtype triggers neither.
 */
package com.mercadopago.payment.flow.fcu.utils.extensions

import com.quanerex.android.on.demand.resources.core.ktx.p
import com.quanerex.android.on.demand.resources.core.ktx.q
import com.quanerex.android.on.demand.resources.core.ktx.r

internal class ImageExtensionSetRemoteImageLoadResult(private val onSuccessImage: () -> (Unit), private val onFailImage: () -> (Unit)) : (r) -> Unit {
    override fun invoke(it: r) {
        if (it is q) {
            onSuccessImage()
        } else if (it is p) {
            onFailImage()
        }
    }
}
