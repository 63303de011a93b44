/*
 * Calls setVisible(true) on the wrapped ImageView when an on-demand resource loads, ignoring the
 * loaded source; a failure leaves the view as it was.
 */
package com.mercadopago.android.digital_accounts_components.extensions

import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import okio.Source

class ImageViewResourceListener(private val imageView: ImageView)
    : ResourceListener {

    override fun onFailure(resourceName: String, cause: Throwable) {
        // no-op
    }

    override fun onSuccess(resourceName: String, source: Source) {
        imageView.setVisible(true)
    }
}
