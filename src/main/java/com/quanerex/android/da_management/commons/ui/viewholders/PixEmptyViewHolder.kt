/*
 * A placeholder section holder whose bind ignores its item, so the row shows the inflated layout
 * unchanged.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import com.quanerex.android.da_management.databinding.DaManagementDividerHorizontalMarginBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

class PixEmptyViewHolder(view: DaManagementDividerHorizontalMarginBinding) :
    BaseSectionViewHolder(view) {
    override fun bind(itemData: ComponentIdProvider) {
        // Placeholder view holder: there is nothing to bind.
    }
}
