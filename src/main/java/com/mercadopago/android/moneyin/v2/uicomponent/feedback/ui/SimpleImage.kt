/*
 * Wraps an inflated image layout in a LinearLayout, optionally loads an on-demand image by id into
 * its logo view, and sets that view's accessibility description.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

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
        // Inflated unattached, then added explicitly on the next line so the binding can be bound
        // to this exact view.
        val view = LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_ui_components_simple_image, this, false)
        addView(view)
        val binding = SimpleImageBinding.bind(view)
        with(binding.logoImageView) {
            // A null id skips loading, leaving the layout's default image.
            iconId?.let {
                this.setOnDemandImage(iconId)
            }
            // Assigned even when null, which clears any description the layout defined.
            contentDescription = contentDescriptionValue
        }
    }
}
