/*
 * Shows an Item as a single subtitle line. It first passes the root view and the item's dimensions
 * to I2.a, then styles the subtitle text view only when the item has a title.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.graphics.Color
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.I2
import com.quanerex.android.da_management.commons.entities.ui.Item
import com.quanerex.android.da_management.databinding.SubtitleItemBinding
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen

internal class SubtitleViewHolder(
    private val view: View,
) : BaseItemViewHolder(view) {
    private val binding by lazy {
        SubtitleItemBinding.bind(view)
    }

    override fun bind(data: Any) {
        // The cast throws ClassCastException for data that is not an Item.
        with(data as Item) {
            I2.a(binding.root, dimensions)
            title?.run {
                with(binding.daSubtitleItem) {
                    ViewUtils.setTextOrHide(this, this@run)
                    val fontSizeRes = styles?.titleSize?.dimenRes
                    setTextSizeDimen(this, fontSizeRes)
                    val textAlignment = styles?.textAlignment?.textAlign
                    // A null title skips this step as well as the size and color steps.
                    I2.b(this, textAlignment)
                    styles?.titleColor?.let {
                        // Color.parseColor accepts strings such as "#RRGGBB" and throws
                        // IllegalArgumentException for ones it cannot parse.
                        setTextColor(Color.parseColor(it))
                    }
                }
            }
        }
    }
}
