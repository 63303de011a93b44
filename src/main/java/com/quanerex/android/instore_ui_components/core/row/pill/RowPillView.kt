/*
 * Renders a rounded card pill with HTML text, an optional loaded icon, and optional background and
 * border colors. The constructor inflates the layout as a child, binds it and reads the corner
 * radius attribute. bindPill then hides the view when the text is missing; otherwise it sets the
 * text and applies only the optional fields that are present. The public setters can also be
 * called directly.
 */
package com.quanerex.android.instore_ui_components.core.row.pill

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.instore_ui_components.core.ColorResources
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.StyleableRes
import com.quanerex.android.instore_ui_components.core.databinding.RowPillBinding
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils
import com.quanerex.android.instore_ui_components.core.utils.ColorParser
import com.quanerex.android.instore_ui_components.core.utils.DimensionHelper

class RowPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: RowPillBinding
    private val validator = PillConstants()

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added by hand, so the binding is built on the
        // inflated child itself.
        val view = inflater.inflate(InstoreLayoutIds.instore_ui_components_core_row_pill_view, this, false)
        addView(view)
        binding = RowPillBinding.bind(view)

        setBackgroundColor(resources.getColor(ColorResources.andes_transparent))
        context.obtainStyledAttributes(attrs, StyleableRes.RowPillView).apply {
            // Radius comes from the pillCornerRadius attribute, defaulting to 10 dp converted to
            // pixels.
            binding.rootCard.radius = getDimension(StyleableRes.RowPillView_pillCornerRadius, DimensionHelper.instance.dpToPixel(10, context))
            // The TypedArray must be recycled once its values are read.
            recycle()
        }
    }

    fun bindPill(pill: PillModel2) {
        with(validator) {
            val text = pill.text
            // Null or empty text hides the whole pill and skips every other setter.
            if (text.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                setText(text, pill.textColor)
                // A null field leaves whatever value the view already had.
                pill.backgroundColor?.let { setBackground(it) }
                pill.leftIcon?.let { setIcon(it) }
                pill.borderColor?.let { setBorderColor(it) }
            }

        }
    }

    fun setText(text: String, textColor: String?) {
        with(binding.chipViewText) {
            this.text = Html.fromHtml(text)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            textColor?.let { this.setTextColor(Color.parseColor(textColor))}
            // The description is built from the raw string, markup included, not the parsed HTML.
            AccessibilityLabelUtils.instance.applyContentDescription(this@RowPillView.context, this, text)
        }
    }

    fun setTextSize(textSize: Float) {
        // The size is taken in pixels, not sp.
        binding.chipViewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setIcon(icon: String) {
        with(binding.icon) {
            ImageLoaderProvider.create().withName(icon).into(this)
            visibility = View.VISIBLE
        }
    }

    fun setBackground(backgroundColor: String) {
        binding.rootCard.setCardBackgroundColor(Color.parseColor(backgroundColor))
    }

    fun setBorderColor(color: String) {
        with(binding) {
            // The stroke is a fixed 4 pixels wide.
            rootCard.strokeWidth = 4
            with(ColorParser.instance) {
                // Color.WHITE is passed as the fallback argument.
                rootCard.strokeColor = parseColorOrFallback(Color.WHITE, color)
            }
        }
    }

}
