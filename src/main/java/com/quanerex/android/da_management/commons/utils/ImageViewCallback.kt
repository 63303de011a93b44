/*
 * Listener that only toggles an ImageView's visibility from the load result, showing it on success
 * and hiding it on failure; the loaded source is not read here.
 */
package com.quanerex.android.da_management.commons.utils

import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import okio.Source

class ImageViewCallback(@JvmField val imageView: ImageView) : ResourceListener {

    override fun onSuccess(resourceName: String, source: Source) {
        ViewUtils.setVisible(imageView, true)
    }

    override fun onFailure(resourceName: String, cause: Throwable) {
        ViewUtils.setVisible(imageView, false)
    }
}
