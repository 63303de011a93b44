/*
 * Binds a RealStateDto by applying its layout dimension to the content view through the base
 * holder, then shows the real estate view with the reeID when one is given.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.core.view.isVisible
import com.quanerex.android.da_management.commons.entities.dto.RealStateDto
import com.quanerex.android.da_management.databinding.ReeSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

class RealEstateViewHolder(
    private val binding: ReeSectionBinding,
) : BaseSectionViewHolder(binding) {
    override fun bind(item: ComponentIdProvider) {
        val real = item as RealStateDto

        // Apply the layout dimension information to the view
        applyLayoutDimension(real.layoutDimension, binding.content)

        // When reeID is null, neither the visibility nor the id of the real estate view is
        // changed.
        real.reeID?.let {
            binding.realEstate.isVisible = true
            binding.realEstate.setRealEstateId(it)
        }

    }
}
