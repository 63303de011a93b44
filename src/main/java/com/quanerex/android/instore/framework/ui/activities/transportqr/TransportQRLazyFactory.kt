package com.quanerex.android.instore.framework.ui.activities.transportqr

import com.quanerex.android.instore.databinding.TransportQrActivityBinding

/**
 * Returns Any, so callers must cast by index: 0 gives the binding, any other index a non-null
 * String.
 */
class TransportQRLazyFactory(private val activity: ISTransportQRActivity, private val index: Int) : () -> Any {
    // Index 0 inflates the view binding; any other index reads the "from" query parameter of the deeplink
    override fun invoke(): Any =
        when (index) {
            0 -> TransportQrActivityBinding.inflate(activity.layoutInflater)
            else -> activity.intent.data?.getQueryParameter("from") ?: "undefined"
        }
}
