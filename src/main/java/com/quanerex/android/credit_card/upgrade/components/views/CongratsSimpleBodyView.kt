/*
 * Full-size vertical body view, centered vertically, that shows HTML text above an AndesButton
 * inflated from its layout. Each property setter writes straight into its child view. Setting
 * empty button text hides the button. Button clicks run the lambda passed to setButtonEvent.
 */
package com.quanerex.android.credit_card.upgrade.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credit_card.upgrade.UpgradeIds
import com.quanerex.android.credit_card.upgrade.UpgradeLayouts

internal class CongratsSimpleBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val textView: TextView by lazy { findViewById(UpgradeIds.congrats_body_text) }
    private val buttonView: AndesButton by lazy { findViewById(UpgradeIds.congrats_body_button) }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL

        inflate(context, UpgradeLayouts.credit_card_upgrade_congrats_body_layout, this)
    }

    var text: String = ""
        set(value) {
            field = value
            textView.text = HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    var buttonText: String = ""
        set(value) {
            field = value
            // GONE, not INVISIBLE, so empty text also frees the button's space. The text is
            // assigned either way.
            buttonView.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
            buttonView.text = value
        }
    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.TRANSPARENT
        set(value) {
            field = value
            // The TRANSPARENT default is only the stored field; the button's hierarchy changes
            // only when this setter runs.
            buttonView.hierarchy = value
        }
    var backgroundColor: String = ""
        set(value) {
            field = value
            // Throws on unparseable color strings, the empty default included.
            setBackgroundColor(Color.parseColor(value))
        }

    fun setButtonEvent(event: () -> Unit) {
        buttonView.setOnClickListener { event() }
    }
}
