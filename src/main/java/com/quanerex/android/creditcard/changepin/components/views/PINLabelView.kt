/*
 * Text label for a PIN, built from an inflated layout whose single text view receives every
 * setting. The pin, letterSpacing, alignment and textColor properties each store their value and
 * push it straight to that text view, so the last assignment wins. The XML text attribute is
 * written to the text view directly.
 */
package com.quanerex.android.creditcard.changepin.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.creditcard.changepin.ChangePinStyleables
import com.quanerex.android.creditcard.changepin.databinding.PinLabelLayoutBinding

class PINLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout into this FrameLayout and attaches it on first access.
     */
    private val binding by lazy { PinLabelLayoutBinding.inflate(LayoutInflater.from(context), this, true) }

    private val textView by lazy { getBoundTextView(this) }

    init {
        // Touching binding here forces the lazy inflation before any attribute is applied to the
        // text view.
        PinLabelLayoutBinding.bind(binding.root)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        context.obtainStyledAttributes(attrs, ChangePinStyleables.PINLabelView, defStyleAttr, DEFAULT_INDEX).apply {
            // Text from XML goes to the view without setting pin, so pin still reads empty
            // afterwards.
            getString(ChangePinStyleables.PINLabelView_PINLabelView_text)?.let {
                textView.text = it
            }
            recycle()
        }
    }

    var letterSpacing: Float = 0f
        set(value) {
            // Android measures letter spacing in ems, so a value of 5 becomes 0.1 em.
            field = value
            // 2% spacing per unit of the design value
            textView.letterSpacing = value * 0.02f
        }

    var pin: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    // Qualified: inside a View subclass the plain name would mean View.TextAlignment.
    var alignment: com.quanerex.android.credits.ui_components.components.models.TextAlignment =
        com.quanerex.android.credits.ui_components.components.models.TextAlignment.CENTER
        set(value) {
            field = value
            // START and END follow the layout direction, so LEFT maps to the right side in
            // right-to-left locales.
            textView.gravity = when (value) {
                com.quanerex.android.credits.ui_components.components.models.TextAlignment.LEFT -> Gravity.START
                com.quanerex.android.credits.ui_components.components.models.TextAlignment.RIGHT -> Gravity.END
                else -> Gravity.CENTER
            }
        }


    var textColor: String = ""
        set(value) {
            field = value
            textView.setTextColor(
                if (value.isEmpty()) {
                    // An empty string gives white; any other value must be a color string that
                    // Color.parseColor accepts, such as "#RRGGBB", or it throws
                    // IllegalArgumentException.
                    Color.parseColor("#FFFFFF")
                } else {
                    Color.parseColor(value)
                }
            )
        }

    companion object {
        const val DEFAULT_INDEX = 0
        private fun getBoundTextView(view: PINLabelView): AndesTextView = view.binding.textView
    }

}
