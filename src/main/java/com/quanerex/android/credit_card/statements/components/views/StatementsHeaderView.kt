/*
 * Displays a single styled title whose text, weight, size, alignment, spacing and margins are set
 * through properties, each setter writing straight to the bound title view. Construction first
 * sets match-parent width and wrap-content height in the init block, then inflates the header
 * layout into this view, and the lazy binding resolves on the first setter call. The declared
 * defaults are not pushed to the title until the matching property is assigned, because Kotlin
 * initializers skip custom setters.
 */
package com.quanerex.android.credit_card.statements.components.views

import android.content.Context
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.credit_card.statements.StatementsLayouts
import com.quanerex.android.credit_card.statements.databinding.HeaderBinding
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingSize
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import java.util.Locale

class StatementsHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleAttr: Int = 0
) : LinearLayout(context, attributeSet, styleAttr) {

    internal val mBinding: HeaderBinding by lazy {
        HeaderBinding.bind(this)
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    private val inflatedView = View.inflate(
        context,
        StatementsLayouts.credit_card_statements_header,
        this
    )

    var title = ""
        set(value) {
            field = value
            mBinding.title.text = value.getTextFromHtml(context)
        }

    /**
     * Only a case-insensitive match on semibold picks the first weight constant; any other string,
     * including bold, falls back to the second.
     */
    var fontStyle = "semibold"
        set(value) {
            field = value
            mBinding.title.setFontWeight(
                if (value.lowercase(Locale.ROOT) == "semibold") AndesFontWeightStyle.b.b
                else AndesFontWeightStyle.a.b
            )
        }

    var fontSize: FontSize = FontSize.BODY_S
        set(value) {
            field = value
            mBinding.title.setStyle(value.andesStyle)
        }

    var alignment: String = "left"
        set(value) {
            field = value
            mBinding.title.setGravity(
                when (value.lowercase()) {
                    "center" -> Gravity.CENTER
                    "right", "end" -> Gravity.END
                    "left" -> Gravity.START
                    "justified" -> {
                        // Justification exists only on API 29 and above, so older devices just get
                        // start gravity.
                        if (Build.VERSION.SDK_INT >= 29) mBinding.title.justificationMode =
                            Layout.JUSTIFICATION_MODE_INTER_WORD
                        Gravity.START
                    }

                    else -> Gravity.START
                }
            )
        }

    var letterSpacing: Float = 0f
        set(value) {
            field = value
            // The value is scaled by 1/32 before use; for example, 16 becomes 0.5.
            mBinding.title.setLetterSpacing(value * 0.03125f)
        }

    var lineSpacing: Float = 0f
        set(value) {
            field = value
            // Uses the stored field as extra spacing in pixels and always a 1.3 multiplier, so 0
            // still spaces lines at 1.3 times normal.
            mBinding.title.setLineSpacing(lineSpacing, 1.3f)
        }

    var topMargin = resources.getDimensionPixelSize(ContainerLayoutPaddingSize.NONE.format.resId)
        set(value) {
            field = value
            applyMargins()
        }

    var startMargin = resources.getDimensionPixelSize(ContainerLayoutPaddingSize.NONE.format.resId)
        set(value) {
            field = value
            applyMargins()
        }

    var endMargin = resources.getDimensionPixelSize(ContainerLayoutPaddingSize.NONE.format.resId)
        set(value) {
            field = value
            applyMargins()
        }

    var bottomMargin = resources.getDimensionPixelSize(ContainerLayoutPaddingSize.NONE.format.resId)
        set(value) {
            field = value
            applyMargins()
        }

    /**
     * Any single margin setter rewrites all four margins on the title's current params; the cast
     * requires those params to be LinearLayout params, otherwise it throws ClassCastException.
     */
    private fun applyMargins() {
        (mBinding.title.layoutParams as LayoutParams).setMargins(
            startMargin,
            topMargin,
            endMargin,
            bottomMargin
        )
    }

    companion object

}
