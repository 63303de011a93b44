/*
 * Handles a load value of type m by its subtype. For subtype l it only logs a success message. For
 * subtype k it runs the supplied onFailImage. Any other subtype is ignored.
 */
package com.mercadopago.payment.flow.fcu.utils.extensions

import com.quanerex.android.on.demand.resources.core.ktx.k
import com.quanerex.android.on.demand.resources.core.ktx.l
import com.quanerex.android.on.demand.resources.core.ktx.m
import com.mercadopago.payment.flow.fcu.core.log.a as FcuLog

internal class ImageExtensionSetRemoteImageLoadFailure(private val onFailImage: () -> (Unit)) : (m) -> Unit {
    override fun invoke(load: m) {
        if (load is l) {
            FcuLog.f("Success fetch Image")

        } else if (load is k) {
            onFailImage()
        }
    }
}
