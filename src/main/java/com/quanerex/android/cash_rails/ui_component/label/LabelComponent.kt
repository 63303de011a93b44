/*
 * Shows an optional text label inside a linear layout and styles it from a nullable attribute
 * model. The label view is inflated lazily, so the first call to bindLabel or setGravityText adds
 * it as a child. bindLabel first hides both the container and the label, then shows them again
 * only for the parts the model supplies. Style, weight and color strings pass through fixed lookup
 * tables, and unknown values leave the current setting alone.
 */
package com.quanerex.android.cash_rails.ui_component.label

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cash_rails.ui_component.ColorResourceIds
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.LabelComponentBinding
import com.quanerex.android.cash_rails.ui_component.label.model.LabelComponentAttrs

class LabelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot false and then added by hand inside the lazy block, so the child
     * is added at most once for each instance.
     */
    private val bindingLazy: Lazy<Any?> = lazy {
        LabelComponentBinding.bind(
            LayoutInflater.from(context).inflate(LayoutIds.cash_rails_ui_component_label_component, this, false)
                .also { view -> addView(view) }
        )
    }

    private val binding: LabelComponentBinding get() = bindingLazy.value as LabelComponentBinding

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    fun bindLabel(labelComponentAttrs: LabelComponentAttrs?, importantForAccessibility: Int) {
        // Rebinding starts from hidden. A null model therefore leaves the whole component GONE,
        // even after an earlier bind had shown it.
        visibility = View.GONE
        binding.label.visibility = View.GONE
        // With a model present, the container becomes visible even if there is no text. In that
        // case the label stays GONE.
        labelComponentAttrs?.let { labelComponentAttrsSafe ->

            visibility = View.VISIBLE
            binding.label.importantForAccessibility = importantForAccessibility

            // Only a non-null maxLine sets the line cap and end ellipsizing.
            labelComponentAttrsSafe.maxLine?.let {
                binding.label.maxLines = it
                binding.label.ellipsize = TextUtils.TruncateAt.END
            }

            // Text, content description, visibility and links are applied only when text is
            // non-null.
            labelComponentAttrsSafe.text?.let {
                binding.label.text = it
                binding.label.contentDescription = labelComponentAttrsSafe.accessibilityText
                binding.label.visibility = View.VISIBLE

                // Links are set only together with text.
                labelComponentAttrsSafe.links?.let(binding.label::setBodyLinks)
            }

            // A null or unrecognised style string maps to null, so setStyle is skipped and the
            // label keeps its current style.
            when (labelComponentAttrsSafe.style) {
                "title-xl" -> AndesTextViewStyle.i.b
                "title-xs" -> AndesTextViewStyle.j.b
                "body-l" -> AndesTextViewStyle.a.b
                "body-m" -> AndesTextViewStyle.b.b
                "body-s" -> AndesTextViewStyle.c.b
                "title-l" -> AndesTextViewStyle.f.b
                "title-m" -> AndesTextViewStyle.g.b
                "title-s" -> AndesTextViewStyle.h.b
                "body-xs" -> AndesTextViewStyle.d.b
                else -> null
            }?.let(binding.label::setStyle)

            // Only "regular" and "semibold" change the weight. Any other value, including null,
            // leaves it unchanged.
            when (labelComponentAttrsSafe.weight) {
                "regular" -> AndesFontWeightStyle.a.b
                "semibold" -> AndesFontWeightStyle.b.b
                else -> null
            }?.let(binding.label::setFontWeight)

            // "link" is resolved from a theme color attribute through ColorTokenResolver instead
            // of the color table below.
            if (labelComponentAttrsSafe.color == "link") {
                binding.label.setTextColor(
                    ColorTokenResolver.getThemeAttributeData(context, ColorResourceIds.andesColorTextLinkDefault)
                )
            } else {
                when (labelComponentAttrsSafe.color) {
                    "caution" -> AndesTextViewColor.a.b
                    "disable" -> AndesTextViewColor.c.b
                    "inverted" -> AndesTextViewColor.d.b
                    "negative" -> AndesTextViewColor.f.b
                    "positive" -> AndesTextViewColor.g.b
                    "primary" -> AndesTextViewColor.h.b
                    "secondary" -> AndesTextViewColor.i.b
                    else -> null
                }?.let(binding.label::setTextColor)
            }
        }
    }

    /**
     * Sets the gravity of the inner label, not this layout, and inflates the label if that has not
     * happened yet.
     */
    fun setGravityText(gravityText: Int) {
        binding.label.gravity = gravityText
    }
}
