/*
 * Renders a text label from a LabelModel whose style, font weight and color arrive as string keys.
 * The binding inflates the label layout lazily, on first use. bindModel resets visibility, then
 * sets accessibility, line limit, text and links. It then matches each key against the companion
 * constants and passes the chosen value to setStyle, setFontWeight or setTextColor. A key with no
 * match is skipped, leaving the label's current setting in place.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.label

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.gms.internal.mlkit_vision_common.l6
import com.quanerex.android.andesui.textview.color.c
import com.quanerex.android.andesui.textview.color.d
import com.quanerex.android.andesui.textview.color.g
import com.quanerex.android.andesui.textview.color.h
import com.quanerex.android.andesui.textview.color.i
import com.quanerex.android.andesui.textview.style.d0
import com.quanerex.android.andesui.textview.style.e0
import com.quanerex.android.andesui.textview.style.g0
import com.quanerex.android.andesui.textview.style.h0
import com.quanerex.android.andesui.textview.style.i0
import com.quanerex.android.andesui.textview.style.j0
import com.quanerex.android.andesui.textview.style.l0
import com.quanerex.android.andesui.textview.style.m0
import com.quanerex.android.andesui.textview.style.n0
import com.quanerex.android.andesui.textview.style.o0
import com.quanerex.android.andesui.textview.style.p0
import com.quanerex.android.cash_rails.store.R
import com.quanerex.android.cash_rails.store.databinding.CashRailsStoreDetailLabelComponentBinding
import com.quanerex.android.cash_rails.store.detail.presentation.components.label.model.LabelModel

internal class LabelComponent
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // The layout is inflated with attachToRoot false and added explicitly, so it is attached once,
    // whichever of bindModel or setGravityText touches the binding first.
    private val binding by lazy {
        val view = LayoutInflater.from(context).inflate(
            R.layout.cash_rails_store_detail_label_component,
            this,
            false,
        )
        addView(view)

        CashRailsStoreDetailLabelComponentBinding.bind(view)
    }

    // accessibility is written straight to the label's importantForAccessibility, so callers pass
    // one of the View IMPORTANT_FOR_ACCESSIBILITY values.
    fun bindModel(model: LabelModel?, accessibility: Int) {
        // Resetting both views first means a null model hides the whole component. It also stops a
        // previous binding's text from staying visible.
        visibility = GONE
        binding.label.visibility = GONE
        if (model != null) {
            visibility = VISIBLE
            model.run {
                binding.label.apply {
                    importantForAccessibility = accessibility

                    // The line limit is narrowed with toInt, and overflowing text is cut with a
                    // trailing ellipsis.
                    model.maxLines?.let {
                        setMaxLines(it.toInt())
                        ellipsize = TextUtils.TruncateAt.END
                    }

                    // The label and its links become visible only when text is non-null. With null
                    // text the container shows but the label stays GONE.
                    model.text?.let {
                        l6.o(
                            this,
                            it,
                            model.textConfig,
                        )
                        visibility = VISIBLE
                        model.bodyLinks?.let(::setBodyLinks)
                    }

                    // Style keys are matched exactly, so "title-s" selects n0.b. A null or unknown
                    // key yields null, setStyle is skipped, and any earlier style remains.
                    when (model.styleKey) {
                        TITLE_S -> n0.b
                        TITLE_XS -> p0.b
                        TITLE_M -> m0.b
                        TITLE_L -> l0.b
                        TITLE_XL -> o0.b
                        BODY_XS -> j0.b
                        BODY_S -> i0.b
                        BODY_M -> h0.b
                        BODY_L -> g0.b
                        else -> null
                    }?.let(binding.label::setStyle)

                    // Only "regular" and "semibold" are recognised, and any other key leaves the
                    // font weight untouched.
                    when (model.fontWeightKey) {
                        REGULAR -> d0.b
                        SEMIBOLD -> e0.b
                        else -> null
                    }?.let(binding.label::setFontWeight)

                    // The link color is a plain color resource, the rest are Andes text colors
                    if (model.colorKey == LINK) {
                        // The resource is resolved to a color int through the component's own
                        // context.
                        binding.label.setTextColor(
                            ContextCompat.getColor(this@LabelComponent.context, R.color.andes_text_color_link),
                        )
                    } else {
                        // An unmatched or null color key yields null, so setTextColor is not
                        // called and the previous color stays.
                        when (model.colorKey) {
                            PRIMARY -> h.b
                            SECONDARY -> i.b
                            POSITIVE -> g.b
                            NEGATIVE -> com.quanerex.android.andesui.textview.color.f.b
                            CAUTION -> com.quanerex.android.andesui.textview.color.a.b
                            INVERTED -> d.b
                            DISABLED -> c.b
                            else -> null
                        }?.let(binding.label::setTextColor)
                    }
                }
            }
        }
    }

    // This sets the gravity of the inner label, not of this container. Calling it before bindModel
    // still inflates the layout through the lazy binding.
    fun setGravityText(gravity: Int) = binding.label.setGravity(gravity)

    // Model keys are compared as exact, case-sensitive strings, so a model must send these
    // spellings, such as "disable" for DISABLED.
    companion object {
        private const val TITLE_S = "title-s"
        private const val TITLE_XS = "title-xs"
        private const val TITLE_M = "title-m"
        private const val TITLE_L = "title-l"
        private const val TITLE_XL = "title-xl"
        private const val BODY_XS = "body-xs"
        private const val BODY_S = "body-s"
        private const val BODY_M = "body-m"
        private const val BODY_L = "body-l"
        private const val REGULAR = "regular"
        private const val SEMIBOLD = "semibold"
        private const val PRIMARY = "primary"
        private const val SECONDARY = "secondary"
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"
        private const val CAUTION = "caution"
        private const val LINK = "link"
        private const val INVERTED = "inverted"
        private const val DISABLED = "disable"
    }
}
