/*
 * Renders a ServiceErrorDto as a card. The DTO's layout dimension is applied to the card, title
 * and subtitle go through setTextOrHide, and an icon badge is revealed when a badge type is
 * present.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.core.view.isVisible
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.da_management.commons.entities.dto.ServiceErrorDto
import com.quanerex.android.da_management.databinding.DaManagementServiceErrorSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

internal class CardViewHolder(
    private val view: DaManagementServiceErrorSectionBinding,
) : BaseSectionViewHolder(view) {
    override fun bind(itemData: ComponentIdProvider) {
        with(itemData as ServiceErrorDto) {
            applyLayoutDimension(
                layoutDimension,
                view.andesCard
            )
            ViewUtils.setTextOrHide(view.title, title)
            ViewUtils.setTextOrHide(view.subtitle, subtitle)
            // Without a badge type this block is skipped, and the badge's visibility is not
            // touched here.
            andesBadgeType?.run {
                view.badgeIconPill.isVisible = true
                view.badgeIconPill.setType(AndesBadgeIconType.a(this))
            }
        }
    }
}
