/*
 * Shows a badge pill from a BadgeDto. The pill is made visible and given the DTO's text, and its
 * hierarchy, border and type are each looked up by the enum name of the matching DTO field.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.core.view.isVisible
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.da_management.commons.entities.dto.BadgeDto
import com.quanerex.android.da_management.databinding.AndesBadgePillSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

internal class BadgeViewHolder(
    private val view: AndesBadgePillSectionBinding,
) : BaseSectionViewHolder(view) {
    override fun bind(itemData: ComponentIdProvider) {
        // The badge label lets the next lines reach the DTO's text, because inside the inner with
        // a bare text would resolve to the pill's own property.
        with(itemData as BadgeDto) badge@{
            with(view.badgePill) {
                this.isVisible = true
                text = this@badge.text
                // Hierarchy, border and type are each applied only when non-null, so a missing one
                // leaves the pill's earlier setting in place.
                hierarchy?.run {
                    setPillHierarchy(AndesBadgePillHierarchy.a(name))
                }
                border?.run {
                    setPillBorder(AndesBadgePillBorder.a(name))
                }
                andesType?.run {
                    setType(AndesBadgeType.a(name))
                }
            }
        }
    }
}
