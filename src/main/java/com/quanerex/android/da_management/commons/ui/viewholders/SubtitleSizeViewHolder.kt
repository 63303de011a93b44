/*
 * Binds a subtitle text section whose text, font size, color and layout dimension come from a
 * SubtitleSizeSection model. The section is then passed to the base bind, which also received the
 * optional coach mark listener and config through the constructor.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.graphics.Color
import android.util.TypedValue
import com.google.android.gms.internal.mlkit_vision_common.J2
import com.quanerex.android.da_management.databinding.SubtitleSizeSectionBinding
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.SubtitleSizeSection
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class SubtitleSizeViewHolder(
    private val binding: SubtitleSizeSectionBinding,
    coachMarkListener: CoachmarkStepListener?,
    coachMarkConfig: CoachMarkDto?
) : BaseSectionViewHolder(binding = binding,
    coachMarkConfig = coachMarkConfig,
    coachMarkListener = coachMarkListener) {
    override fun bind(data: ComponentIdProvider) {
        val subtitleSizeSection = data as SubtitleSizeSection

        subtitleSizeSection.let {
            with(binding.screenDescription) {
                setTextOrHide(subtitleSizeSection.text)

                // The size is a string read as scale-independent pixels, so "16" gives 16sp. A
                // non-numeric value throws NumberFormatException from toFloat.
                val fontSize = it.size
                if (!fontSize.isNullOrEmpty()) {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
                }
                val fontColor = it.color
                // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for a string it cannot parse.
                if (!fontColor.isNullOrEmpty()) {
                    setTextColor(Color.parseColor(fontColor))
                }
            }

            // The layout dimension is applied to the content container, not to the text view.
            applyLayoutDimension(it.layoutDimension, binding.content)

            J2.b(
                binding.screenDescription,
                it.margins?.left,
                it.margins?.right,
                it.margins?.top,
                it.margins?.bottom,
            )
        }
        // The base bind runs after all the styling above and receives the same section object.
        super.bind(subtitleSizeSection)
    }
}
