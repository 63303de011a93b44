/*
 * Configures the received b instance in place and returns that same instance. It first applies
 * placeholder options built from addPlaceHolder and placeHolderImage through e. It then registers
 * a failure listener and a result listener through z6.
 */
package com.mercadopago.payment.flow.fcu.utils.extensions

import com.google.android.gms.internal.mlkit_vision_common.z6
import com.quanerex.android.on.demand.resources.core.support.b
import com.mercadopago.payment.flow.fcu.utils.extensions.a as PlaceholderImageOptions

internal class ImageExtensionSetRemoteImageLoader(
    private val addPlaceHolder: Boolean,
    private val placeHolderImage: Int,
    private val onFailImage: () -> (Unit),
    private val onSuccessImage: () -> (Unit)
) : (b) -> b {
    override fun invoke(it: b): b {
        it.e(PlaceholderImageOptions(addPlaceHolder, placeHolderImage))
        z6.k(it, ImageExtensionSetRemoteImageLoadFailure(onFailImage = onFailImage))
        // Both registered listeners hold onFailImage, so either one can invoke it.
        z6.l(it, ImageExtensionSetRemoteImageLoadResult(onSuccessImage = onSuccessImage, onFailImage = onFailImage))
        return it
    }
}
