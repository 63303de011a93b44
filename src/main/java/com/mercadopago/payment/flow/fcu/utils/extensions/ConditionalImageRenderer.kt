/*
 * Renders an on-demand image slot by setting a local drawable. The resource name passed to render
 * is ignored.
 */
package com.mercadopago.payment.flow.fcu.utils.extensions

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.quanerex.android.on.demand.resources.core.render.FileRenderer

class ConditionalImageRenderer(private val visible: Boolean, @DrawableRes private val resourceId: Int) : FileRenderer {

    override fun render(view: View, resourceName: String) {
        val imageView = view as ImageView
        // Otherwise the view keeps whatever image it already shows.
        if (visible && resourceId != 0) {
            imageView.setImageResource(resourceId)
        }
    }
}
