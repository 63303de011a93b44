/*
 * Custom view that inflates the loyalty custom widget layout and lets callers set horizontal
 * margins on its container, keeping the last accepted offset.
 */
package com.quanerex.android.loyalty_ui_components.components.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.loyalty_ui_components.components.DimenRes
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyCustomWidgetBinding

class LoyaltyCustomWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: LoyaltyCustomWidgetBinding = LoyaltyCustomWidgetBinding.inflate(LayoutInflater.from(context))
    /**
     * Last accepted raw offset, not the applied margin; stays 0 until a non-negative value is set.
     */
    internal var defaultOffset = 0

    // Applies the offset as horizontal margins, reduced by the section's own left/right offset.
    fun setDefaultOffset(offset: Int?) {
        // Null or negative offsets are ignored, leaving the margins and defaultOffset unchanged.
        if (offset != null && offset >= 0) {
            val params = binding.container.layoutParams as LayoutParams
            // The dimension is read in pixels, so an offset of 48 minus 16 gives margins of 32;
            // toInt truncates any fraction.
            val leftRightOffset =
                (offset - resources.getDimension(DimenRes.loyalty_ui_components_wallet_api_section_layout_offset_left_right)).toInt()
            params.leftMargin = leftRightOffset
            params.rightMargin = leftRightOffset
            defaultOffset = offset
        }
    }

    companion object
}
