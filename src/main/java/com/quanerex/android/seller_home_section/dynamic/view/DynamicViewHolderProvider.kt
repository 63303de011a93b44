/*
 * Creates the view holder for this section. provide inflates the seller_home_section_dynamic
 * layout against the given parent, binds the resulting view with the generated binding class, and
 * wraps that binding in a DynamicViewHolder.
 */
package com.quanerex.android.seller_home_section.dynamic.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import com.quanerex.android.seller_home_section.dynamic.R
import com.quanerex.android.seller_home_section.dynamic.databinding.SellerHomeSectionDynamicBinding
import com.quanerex.android.wallet.home.api.view.j
import com.quanerex.android.wallet.home.api.view.k

/**
 * DynamicViewHolderProvider
 */
@Keep
class DynamicViewHolderProvider : k {

    /**
     * {@inheritDoc}
     */
    override fun provide(parent: ViewGroup): j {
        // Passing false for attachToRoot lets the view take its layout params from the parent
        // without being added to it, so adding it is left to the caller.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.seller_home_section_dynamic, parent, false)
        val binding = SellerHomeSectionDynamicBinding.bind(view)

        return DynamicViewHolder(binding)
    }

    companion object {
        /**
         * The type.
         */
        const val TYPE = "HOME_SELLER_DYNAMIC"
    }
}
