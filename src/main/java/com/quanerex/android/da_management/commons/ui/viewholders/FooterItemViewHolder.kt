/*
 * Binds an Item as a footer that shows only its title, sized from the item's title style.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen
import com.quanerex.android.da_management.commons.entities.ui.Item
import com.quanerex.android.da_management.databinding.FooterItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class FooterItemViewHolder(val view: View) : BaseItemViewHolder(view) {

    private val binding by lazy { FooterItemBinding.bind(view) }

    /**
     * data must be an Item, or the cast throws; a null title leaves the view untouched.
     */
    override fun bind(data: Any?) {
        (data as Item).run {
            title?.let {
                binding.daFooterItemTitle.setTextOrHide(it)
                setTextSizeDimen(binding.daFooterItemTitle, styles?.titleSize?.dimenRes)
            }
        }
    }
}
