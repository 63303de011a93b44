package com.mercadopago.android.prepaid.common.util

import android.view.View
import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.flox.andes_components.andes_amount_field.AndesComponentsBinder

/**
 * This class sets an image on an image view for a resource name
 */
public object ImageResourceLoader {

    /**
     * Load image on ImageView for a resource name
     * @param view View where the image is going to be set
     * @param resourceName name of the resource
     */
    public fun loadImage(view: ImageView, resourceName: String) {
        // The view is shown on success and hidden on failure. INVISIBLE keeps its layout space,
        // unlike GONE.
        loadImageWithOptions(view, resourceName, {
            view.visibility = View.VISIBLE
        }, null) {
            view.visibility = View.INVISIBLE
        }
    }

    /**
     * Load image on ImageView for a resource name
     * @param view View where the image is going to be set
     * @param resourceName name of the resource
     */
    public fun loadImageWithOptions(view: ImageView, resourceName: String, onLoadSuccess: (() -> Unit)? = null, resourceResultCallback: (() -> Unit)? = null, onLoadFailure: (() -> Unit)? = null) {
        // The three callbacks are passed on in their declared order: success, result, then
        // failure. Any of them may be null.
        view.setOnDemandImage(resourceName, AndesComponentsBinder(27, null, onLoadSuccess, resourceResultCallback, onLoadFailure))
    }
}
