/*
 * Inflates a one-image layout into this LinearLayout and fills it once, at construction, from an
 * optional image name and description.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.SimpleImageBinding

class SimpleImageView @JvmOverloads constructor(
    context: Context,
    imageUrl: String? = null,
    description: String? = null
) : LinearLayout(context) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_ui_components_simple_image, this, false).also {
            addView(it)
            SimpleImageBinding.bind(it).apply {
                regulationImage.apply {
                    // With a null value no load starts and the layout's own image stays; the value
                    // is passed to the loader as a name.
                    imageUrl?.let {
                        ImageLoaderProvider.create().withName(it).into(this)
                    }
                    // A null description clears the view's accessibility text.
                    contentDescription = description
                }
            }
        }
    }
}
