/*
 * Binds a TitleSizeSection into a title with an optional link row, letting the item's size and
 * color strings override the title's text size and color, and then hands the item to the base
 * section binding. Unlike TitleSectionViewHolder, it has no subtitle, layout-dimension or Andes
 * styling step.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.graphics.Color
import android.util.TypedValue
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.loadIcon
import com.quanerex.android.da_management.databinding.TitleSizeSectionBinding
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.TitleSizeSection
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class TitleSizeSectionViewHolder(
    view: TitleSizeSectionBinding,
    coachMarkListener: CoachmarkStepListener?,
    coachMarkConfig: CoachMarkDto?,
    val viewAction: (ViewAction) -> Unit
) : BaseSectionViewHolder(view, coachMarkListener, coachMarkConfig) {

    companion object {
        const val VIEW_TYPE = 0
    }

    val binding: TitleSizeSectionBinding = view

    override fun bind(itemData: ComponentIdProvider) {
        (itemData as TitleSizeSection).let {
            with(binding) {
                screenTitle.setTextOrHide(it.title)
                link.setTextOrHide(it.action?.text)
                linkIcon.loadIcon(it.action?.icon)

                it.size?.let { size ->
                    if (size.isNotEmpty()) {
                        // "14" sets 14sp; an empty string is skipped, and a non-numeric one throws
                        // NumberFormatException.
                        screenTitle.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                    }
                }
                it.color?.let { color ->
                    if (color.isNotEmpty()) {
                        // Color.parseColor accepts forms such as "#RRGGBB" and throws
                        // IllegalArgumentException otherwise.
                        screenTitle.setTextColor(Color.parseColor(color))
                    }
                }

                it.action?.text?.let { actionText ->
                    if (actionText.isNotEmpty()) {
                        // Without non-empty action text, no click listener is set here, so the
                        // link row keeps any listener it had before.
                        linkContainer.setOnClickListener(ActionClickListener(it, this@TitleSizeSectionViewHolder, 7))
                    }
                }
            }
            super.bind(it)
        }
    }
}
