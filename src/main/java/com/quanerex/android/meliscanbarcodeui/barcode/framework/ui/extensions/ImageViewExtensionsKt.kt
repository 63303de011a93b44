/*
 * Loads a named image into this ImageView through ResourceProvider, using remote sources only; on
 * success the drawable replaces the view's image, and a failure leaves the view unchanged.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.extensions

import android.widget.ImageView
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

fun ImageView.loadImage(image: String) {
    ResourceProvider.create(context).apply {
        resourceName = image
    }.build().apply {
        providerTypes(ProviderType.REMOTE)
    }.load(
        listener = { drawable ->
            setImageDrawable(drawable)
        },
        onFailure = {}
    )
}
