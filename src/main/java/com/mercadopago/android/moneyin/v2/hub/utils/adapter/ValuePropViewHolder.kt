/*
 * Fills one value-prop row from a ValueProp. It loads the icon by name into the image view, sets
 * the title text, and applies a theme green when the item is highlighted. The image and title
 * views are only ever made visible here. A null item, icon or title leaves those views unchanged.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.HubValuePropItemBinding
import com.mercadopago.android.moneyin.v2.hub.model.ValueProp

class ValuePropViewHolder(
    private val binding: HubValuePropItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        valueProp: ValueProp?,
        showSeparator: Boolean,
        context: Context
    ) {
        if (valueProp != null) {
            valueProp.icon?.let {
                // The image loader takes the icon name, not a URL, and draws the result into
                // valuePropImage.
                ImageLoaderProvider.create().withName(it).into(binding.valuePropImage)
                binding.valuePropImage.setVisible(true)
            }
            valueProp.title?.let {
                binding.valuePropTitle.text = it
                // The separator is shown first and then set to showSeparator below, so on the last
                // row it ends hidden. Without a title the separator is not touched.
                binding.valuePropSeparator.setVisible(true)
                if (valueProp.highlighted) {
                    binding.valuePropTitle.setTextColor(
                        ColorTokenResolver.getThemeAttributeData(
                            context,
                            R.attr.andesColorGreen500
                        )
                    )
                }
                binding.valuePropTitle.setVisible(true)
                binding.valuePropSeparator.setVisible(showSeparator)
            }
        }
    }

    companion object
}
