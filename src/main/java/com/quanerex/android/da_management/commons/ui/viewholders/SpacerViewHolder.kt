/*
 * Shapes a spacer view from a SpacerSection. Its four margins and, when given, its height and
 * width are passed to helper calls, with each dimension first converted to Float.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import com.google.android.gms.internal.mlkit_vision_common.J2
import com.google.android.gms.internal.mlkit_vision_common.K2
import com.quanerex.android.da_management.commons.entities.ui.SpacerSection
import com.quanerex.android.da_management.databinding.SpacerSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

internal class SpacerViewHolder(
    private val view: SpacerSectionBinding,
) : BaseSectionViewHolder(view) {
    override fun bind(itemData: ComponentIdProvider) {
        with(itemData as SpacerSection) {
            with(view.spacerView) {
                // Margins are read with safe calls, so a null margins object passes four nulls
                // instead of skipping the call.
                J2.b(this, margins?.left, margins?.right, margins?.top, margins?.bottom)
                dimensions?.run {
                    // Height and width are optional and handled independently; a missing one
                    // leaves that side of the view as it was.
                    height?.run {
                        K2.a(toFloat(), this@with, this@with)
                    }
                    width?.run {
                        K2.b(toFloat(), this@with, this@with)
                    }
                }
            }
        }
    }
}
