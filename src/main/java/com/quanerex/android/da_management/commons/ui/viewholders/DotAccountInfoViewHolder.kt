/*
 * Shows a DotAccountInfoDto as a label and a value, each hidden by setTextOrHide when empty. An
 * optional badge dot is added, with its type mapped from dotAndesType by AndesBadgeMapper. The
 * coach-mark listener and DTO are only handed on to the base class.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import com.quanerex.android.da_management.commons.entities.dto.AndesBadgeMapper
import com.quanerex.android.da_management.databinding.DotAccountInfoSectionBinding
import com.quanerex.android.da_management.features.mlm.clabe.model.DotAccountInfoDto
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import androidx.core.view.isVisible

class DotAccountInfoViewHolder(
    override val view: DotAccountInfoSectionBinding,
    coachMarkStepListener: CoachmarkStepListener?,
    coachMarkDto: CoachMarkDto?
) : BaseSectionViewHolder(view, coachMarkStepListener, coachMarkDto) {
    override fun bind(itemData: ComponentIdProvider) {
        // This standalone cast throws for a wrong type; after it, itemData is smart-cast to
        // DotAccountInfoDto for the rest of bind.
        itemData as DotAccountInfoDto
        with(view) {
            title.setTextOrHide(itemData.label)
            subtitle.setTextOrHide(itemData.value)
            // The badge is shown only when dotAndesType is set. A null value leaves the badge as
            // it is.
            itemData.dotAndesType?.let {
                andesBadgeDot.isVisible = true
                andesBadgeDot.setDotType(AndesBadgeMapper.toBadgeType(it))
            }
        }
        // The base bind runs last, after the views are filled in.
        super.bind(itemData)
    }
}
