/*
 * Wraps one inflated image view in a LinearLayout. During construction it asks ImageLoaderProvider
 * to load an icon by name into the view and sets the view's accessibility description.
 */
package com.quanerex.android.dami_ui_components.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.SimpleImageBinding
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

class SimpleImage @JvmOverloads constructor(
    context: Context, iconId: String? = null,
    contentDescriptionValue: String? = null
) : LinearLayout(context) {

    init {
        val rootView =
            LayoutInflater.from(context).inflate(
                LayoutRes.dami_ui_components_simple_image,
                this,
                false
            )
        addView(rootView)

        val binding = SimpleImageBinding.bind(rootView)
        binding.imageView.apply {
            // No load is requested when iconId is null, so the image view keeps whatever the
            // layout defines.
            iconId?.let { ImageLoaderProvider.create().withName(it).into(this) }
            contentDescription = contentDescriptionValue
        }
    }
}
