/*
 * Render listener that calls hide on the view once the resource renders, and passes any render
 * failure cause to errorCallback unchanged.
 */
package com.mercadopago.android.multiplayer.commons.extensions

import android.view.View
import com.quanerex.android.on.demand.resources.core.listener.ViewRenderListener
import com.mercadopago.android.multiplayer.commons.utils.hide
import okio.Source

internal class ResourceErrorListener(private val errorCallback: (Throwable) -> Unit) : ViewRenderListener {
    override fun onResourceRender(resourceName: String, view: View, source: Source) {
        view.hide()
    }

    override fun onFailure(
        resourceName: String,
        view: View,
        cause: Throwable,
    ) {
        errorCallback(cause)
    }
}
