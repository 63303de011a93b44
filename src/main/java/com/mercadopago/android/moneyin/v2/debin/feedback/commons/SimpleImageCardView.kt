/*
 * Wraps a single image in a LinearLayout. It loads the image from imageUrl at construction and
 * sets its accessibility description.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.SimpleImageBinding

class SimpleImageCardView @JvmOverloads constructor(
    context: Context,
    imageUrl: String? = null,
    contentDescription: String? = null,
) : LinearLayout(context) {

    init {
        // The layout is inflated detached and then added by hand, so the binding is made on a view
        // that is already part of this layout.
        LayoutInflater
            .from(context)
            .inflate(
                LayoutIds.moneyin_v2_simple_image,
                this,
                false,
            )
            .also { rootView ->
                addView(rootView)

                SimpleImageBinding.bind(rootView).also {
                    it.regulationImage.run {
                        // With a null imageUrl nothing is loaded, but the content description is
                        // still applied.
                        imageUrl?.let loadImage@{ url ->
                            ImageLoaderProvider.create().withName(url).into(this)
                        }

                        this.contentDescription = contentDescription
                    }
                }
            }
    }
}
