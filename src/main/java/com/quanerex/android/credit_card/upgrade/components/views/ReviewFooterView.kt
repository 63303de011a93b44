/*
 * Footer view that inflates its own layout into itself and exposes a text and a button as
 * properties; each setter stores the value and pushes it straight into the child view it controls.
 * Click handlers are attached through separate methods that wrap the given lambda.
 */
package com.quanerex.android.credit_card.upgrade.components.views

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credit_card.upgrade.R

class ReviewFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lookups are deferred because property initializers run before the init block below; an eager
     * findViewById here would run before the layout is inflated and find nothing.
     */
    private val textViewLazy = lazy { findViewById<TextView>(R.id.review_footer_text) }
    private val buttonViewLazy = lazy { findViewById<AndesButton>(R.id.review_footer_button) }

    val textView by textViewLazy
    val buttonView: AndesButton by buttonViewLazy

    var text: String? = ""
        set(value) {
            field = value
            if (value != null) {
                // Legacy mode renders HTML markup, e.g. "<b>Pay</b>" shows Pay in bold.
                val spannedText: Spanned = HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY)
                textView.text = spannedText
            } else {
                // A null value hides the text view rather than clearing it, and the field keeps
                // null.
                textView.visibility = View.GONE
            }
        }

    var buttonText: String = ""
        set(value) {
            field = value
            // An empty label hides the button, and any other label shows it.
            if (value.isEmpty()) {
                buttonView.visibility = View.GONE
            } else buttonView.visibility = View.VISIBLE
            buttonView.text = value
        }

    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
        set(value) {
            field = value
            buttonView.hierarchy = value
        }

    var backgroundColor: String = ""
        set(value) {
            field = value
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for anything it cannot parse.
            this.setBackgroundColor(Color.parseColor(value))
        }

    fun setButtonEvent(event: () -> Unit) {
        buttonView.setOnClickListener { event() }
    }

    fun setTextEvent(event: () -> Unit) {
        textView.setOnClickListener { event() }
    }

    init {
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Inflating with this view as root attaches the layout's children directly to it, which
        // the lazy lookups rely on.
        View.inflate(context, R.layout.credit_card_upgrade_review_footer_layout, this)
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
