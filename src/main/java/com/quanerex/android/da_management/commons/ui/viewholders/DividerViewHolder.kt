/*
 * Applies the margins of a DividerSection to the divider view through J2.b. Each side is passed as
 * null when margins is absent.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import com.google.android.gms.internal.mlkit_vision_common.J2
import com.quanerex.android.da_management.commons.entities.ui.DividerSection
import com.quanerex.android.da_management.databinding.DaManagementDividerBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

class DividerViewHolder(override val view: DaManagementDividerBinding) : BaseSectionViewHolder(view) {
    override fun bind(itemData: ComponentIdProvider) {
        // The cast throws for any item that is not a DividerSection.
        with(itemData as DividerSection) {
            J2.b(
                view.viewDivider,
                margins?.left,
                margins?.right,
                margins?.top,
                margins?.bottom,
            )
        }
    }
}
