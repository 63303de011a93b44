/*
 * Loads a non-null icon string into the card cell's image view through an image request, and shows
 * that view only when the string is non-empty.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import com.facebook.internal.instrument.d
import com.quanerex.android.on.demand.resources.core.ImageRequestFactory
import com.mercadopago.android.digital_accounts_components.utils.setVisible

internal fun CardCellItemViewHolder.bindIcon(icon: String?) {
    with(binding.daCardCellItemIcon) {
        icon?.let {
            val request = ImageRequestFactory.create()
            request.load(it)
            request.listener(d(24))
            request.into(this)
        }
        // An empty but non-null string still starts a request, yet the view stays hidden.
        setVisible(!icon.isNullOrEmpty())
    }
}
