/*
 * Binds an Item's title into the single description text view of a description cell. The text size
 * comes from the item's styles through descriptionSize.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen
import com.quanerex.android.da_management.commons.entities.ui.Item
import com.quanerex.android.da_management.databinding.CardCellDescriptionItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class TextSizeViewHolder(override val view: View) : BaseItemViewHolder(view) {

    /**
     * The binding is created lazily on first bind and then kept for this holder.
     */
    private val lazyBinding = lazy { CardCellDescriptionItemBinding.bind(view) }

    override fun bind(data: Any) {
        val item = data as Item
        // With a null title nothing is changed, so a recycled view keeps its previous text.
        item.title?.let { description ->
            with(lazyBinding) {
                value.apply {
                    this.description.apply {
                        setTextOrHide(description)
                        // When styles or descriptionSize is absent, null is passed through as the
                        // dimension resource.
                        setTextSizeDimen(this, item.styles?.descriptionSize?.dimenRes)
                    }
                }
            }

        }
    }
}
