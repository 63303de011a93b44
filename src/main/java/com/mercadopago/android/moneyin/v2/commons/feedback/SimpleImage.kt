/*
 * Inflates a single image layout into this LinearLayout. In init, it loads an on-demand image when
 * iconId is given and sets the image's content description, even to null.
 */
package com.mercadopago.android.moneyin.v2.commons.feedback

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.SimpleImageBinding
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage

class SimpleImage @JvmOverloads constructor(
    context: Context,
    iconId: String? = null,
    contentDescriptionValue: String? = null
) : LinearLayout(context) {
    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_simple_image, this, false)
        addView(view)
        SimpleImageBinding.bind(view).image.run {
            // With a null iconId, no on-demand image is requested.
            iconId?.let { this.setOnDemandImage(it) }
            contentDescription = contentDescriptionValue
        }
    }
}
