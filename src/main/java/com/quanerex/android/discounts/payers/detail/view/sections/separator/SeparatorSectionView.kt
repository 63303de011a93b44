/*
 * Shows a separator section whose look comes entirely from a SeparatorSection. The separator child
 * is inflated and looked up once, at construction. Each later updateOverlay call can show that
 * child, tint it and give it a full-width height. Null content leaves the view as it was. Content
 * of any other section type fails the cast and throws.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.separator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.core.utils.DimensionUtils
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.domain.model.content.separator.SeparatorSection
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView

class SeparatorSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SectionView(context, attrs, defStyleAttr) {

    /**
     * Set once in init. It can only be looked up after the inflate call, which attaches the layout
     * to this view.
     */
    @JvmField
    val separator: View
    init {
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_detail_separator_section_view, this)

        separator = findViewById(PayersViewIds.separator)
    }

    override fun updateOverlay(content: SectionContent?) {
        (content as SeparatorSection?)?.let { separatorSection ->
            if (separatorSection.height != 0 || separatorSection.color != null) {
                separator.apply {
                    visibility = View.VISIBLE
                    // The color is applied only when present. Without one, the background set
                    // earlier stays.
                    separatorSection.color?.let { setBackgroundColor(ColorUtils.parseColor(it)) }
                    DimensionUtils.dpToPx(separatorSection.height, this@SeparatorSectionView.context).let {
                        // Replacing the layout params outright drops any margins or gravity the
                        // separator had in its layout.
                        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, it)
                    }
                }
            }
        }
    }
}
