/*
 * Renders one tab as a radio button: init sets a selector background, swaps in a transparent
 * button drawable, and applies a selector text color, a semibold font, a small text size and
 * symmetric padding from resources. Its presenter wraps this same button. The String setTag and
 * setText overrides fulfil TabBarItemView by forwarding to the platform setters.
 */
package com.quanerex.android.discounts.payers.vsp.ui.tapBars.itemTabBar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.DrawableIds
import com.quanerex.android.discounts.payers.FontRes

internal class TabItemButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyles: Int = 0) :
    AppCompatRadioButton(context, attrs, defStyles), TabBarItemView {
    // TabBarView writes the text and tag through presenter.view, which is this button.
    val presenter: TabItemPresenter = TabItemPresenter(this)

    init {
        val tabPaddingHorizontal = resources.getDimensionPixelOffset(Dimens.ui_2m)
        val tabPaddingVertical =
            resources.getDimensionPixelOffset(Dimens.discounts_payers_detail_tab_bar_vertical_spacing)

        setBackgroundResource(DrawableIds.discounts_payers_tab_bar_selector)
        // The transparent drawable hides the radio circle, so the checked state shows only through
        // the background and text color.
        buttonDrawable = ContextCompat.getDrawable(context, ColorRes.andes_transparent)
        setTextColor(
            ContextCompat.getColorStateList(
                context,
                ColorRes.discounts_payers_tab_bar_text_selector
            )
        )
        typeface = ResourcesCompat.getFont(context, FontRes.andes_font_semibold)
        // Uses pixel units because getDimension already returns pixels; treating the value as sp
        // would scale it twice.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(Dimens.ui_fontsize_small))
        setPadding(tabPaddingHorizontal, tabPaddingVertical, tabPaddingHorizontal, tabPaddingVertical)
    }

    override fun setTag(id: String) {
        // Casting to Any selects View.setTag(Object) rather than calling this override again.
        super.setTag(id as Any)
    }

    override fun setText(text: String) {
        // Casting to CharSequence selects the platform setText rather than calling this override
        // again.
        super.setText(text as CharSequence)
    }
}
