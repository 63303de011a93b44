/*
 * Renders a separator section as one inflated child view whose visibility, background color and
 * height come from a SeparatorSection. The child changes only when the section is non-null and has
 * a non-zero height or a color; otherwise it keeps the state the layout gave it.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.separator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.discounts.payers.IdRes
import com.quanerex.android.discounts.payers.LayoutIds
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.core.utils.DensityUtils
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.domain.model.content.separator.SeparatorSection
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout

class SeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionLayout<SeparatorSection>(context, attrs, defStyleAttr) {

    /**
     * View.inflate with this as the root attaches the layout to this view and returns this, so the
     * lookup searches the new children.
     */
    private val separatorView: View = inflate(
        context, LayoutIds.discounts_payers_detail_separator_section_view, this
    ).findViewById(IdRes.separator)

    override fun applyContent(content: SectionContent?) {
        (content as SeparatorSection?)?.run {
            if (height != 0 || color != null) {
                separatorView.visibility = View.VISIBLE

                separatorView.setBackgroundColor(
                    ColorUtils.parseColor(color!!)
                )
                // Replaces the layout params so the line spans the parent's width, with its height
                // run through DensityUtils.dpToPix using this view's context.
                separatorView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPix(height, this@SeparatorView.context)
                )
            }
        }
    }
}
