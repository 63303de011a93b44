/*
 * Custom layout that shows HTML-derived text in an AndesTextView and turns marked positions in
 * that text into colored, tappable links. XML attributes read in init set the padding, alignment,
 * background and initial text. The text setter also takes the first inline foreground color as the
 * color for unlinked stretches. setLinkEvents then reads the current text, swaps each F.c(index)
 * string for its label, and attaches a click action and the link color to it, so text must be
 * assigned before link events are set.
 */
package com.quanerex.android.credits.rud.components.views

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.B
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.rud.databinding.TextLinkBinding
import com.quanerex.android.credits.rud.utils.NoUnderlineClickableSpan
import com.quanerex.android.credits.rud.utils.TextAlignment
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

@Suppress("TooManyFunctions")
class TextLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout to this view; because it is lazy, the
     * first access to binding, container or textLink triggers it.
     */
    private val binding: TextLinkBinding by lazy { TextLinkBinding.inflate(LayoutInflater.from(context), this) }
    private val container: ConstraintLayout by lazy { binding.textLinkBackground }
    private val textLink: AndesTextView by lazy { binding.textLinkText }
    /**
     * Resolved once from the theme; every link label is drawn in this color.
     */
    private val linkColor: Int =
        ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorFillAccent)
    /**
     * Used for the stretches between and after links; the text setter may overwrite it.
     */
    private var textColor: Int =
        ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorGray900)

    var text: String = ""
        set(value) {
            field = value
            textLink.text = value.getTextFromHtml()

            // Spans are read back from the view's text, so the color comes from the parsed HTML
            // rather than the raw string.
            val spannable = textLink.text
            val spannableString = SpannableString.valueOf(spannable)

            val testSpan = spannableString.getSpans(0, spannableString.length, ForegroundColorSpan::class.java)
            // With no color span, textColor keeps its previous value, which can include a color
            // taken from earlier text.
            if (testSpan.isNotEmpty()) {
                val testSpanColor = testSpan.first().foregroundColor
                textColor = testSpanColor
            }
        }

    /**
     * Padding is applied to the inner background container, not to this view; false clears all
     * four sides to 0.
     */
    fun setWithPadding(isWithPadding: Boolean) {
        if (isWithPadding) {
            container.setPadding(PADDING_START, PADDING_TOP, PADDING_END, PADDING_BOTTOM)
        } else {
            container.setPadding(0, 0, 0, 0)
        }
    }

    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(container, value)
        }

    /**
     * Initializers bypass the setter, so this default is only stored. A later null leaves the
     * current size unchanged, and non-null values are applied as pixels.
     */
    var fontSize: Float? = resources.getDimension(FontSize.BODY_M.format.dimenRes)
        set(value) {
            field = value
            value?.let {
                textLink.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        }

    var textLinkAlign: TextAlignment = TextAlignment.CENTER
        set(value) {
            field = value
            when (value) {
                TextAlignment.LEFT -> textLink.gravity = Gravity.START
                TextAlignment.CENTER -> textLink.gravity = Gravity.CENTER
                TextAlignment.RIGHT -> textLink.gravity = Gravity.END
            }
        }

    /**
     * Each pair is a label and a click action, and the pair at position i replaces the F.c(i)
     * string in text. ClickableSpans only receive taps once LinkMovementMethod is set.
     */
    fun setLinkEvents(linkEvents: List<Pair<String, () -> Unit>>) {
        textLink.movementMethod = LinkMovementMethod.getInstance()

        // Keep only events whose placeholder appears in the text, ordered by where it appears
        val eventsTracker = linkEvents.withIndex()
            .filter { text.contains(F.c(it.index)) }
            .map { it.value to it.index }
            .sortedBy { text.indexOf(F.c(it.second)) }

        // Sorting by position keeps previousPointer increasing; out of order, a gap span could end
        // before it starts.
        SpannableStringBuilder(text.getTextFromHtml()).also { spannableString ->
            var previousPointer = 0

            eventsTracker.forEach { linkEvent ->
                val (event, index) = linkEvent

                // The search runs in the builder after earlier replacements, so the position
                // already reflects labels inserted before it.
                val fromIndex = spannableString.indexOf(F.c(index))

                // Example: an F.c string of length 3 at position 10 with a 5-character label gives
                // range 10..13. The replace covers 10 until 13, the link spans cover 10..15, and
                // the next gap starts at 15.
                val range = fromIndex..fromIndex.plus(F.c(index).length)
                val start = range.first
                val end = start.plus(event.first.length)

                // Colors the gap since the previous link, or since the start of the text, with
                // textColor.
                spannableString.setSpan(
                    ForegroundColorSpan(textColor),
                    previousPointer,
                    range.first,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The end argument of replace is exclusive, so range.last removes exactly the F.c
                // string.
                spannableString.replace(range.first, range.last, event.first)

                spannableString.setSpan(
                    NoUnderlineClickableSpan(event.second),
                    range.first,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                    ForegroundColorSpan(linkColor),
                    range.first,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                previousPointer = end
            }

            // Trailing text after the last link, or the whole text when no event matched, gets
            // textColor.
            if (previousPointer < spannableString.length) {
                spannableString.setSpan(
                    ForegroundColorSpan(textColor),
                    previousPointer,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            textLink.text = spannableString
        }
    }

    init {
        // Reading binding here forces the lazy inflation before any attribute is applied.
        TextLinkBinding.bind(binding.root)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val styles =
            context.obtainStyledAttributes(attrs, ComponentStyleables.TextLinkView, defStyleAttr, 0)

        setWithPadding(styles.getBoolean(ComponentStyleables.TextLinkView_TextLinkView_isWithPadding, true))

        // Matching is case-insensitive. A missing or unrecognized value gives LEFT, not the
        // property's CENTER default.
        textLinkAlign = when (styles.getString(ComponentStyleables.TextLinkView_TextLinkView_textAlignment)?.uppercase()) {
            "1", "CENTER" -> TextAlignment.CENTER
            "2", "RIGHT" -> TextAlignment.RIGHT
            else -> TextAlignment.LEFT
        }

        backgroundColor = styles.getString(ComponentStyleables.TextLinkView_TextLinkView_backgroundColor) ?: ""
        // Runs the color-span scan through the setter; it is set after padding, alignment and
        // background.
        text = styles.getString(ComponentStyleables.TextLinkView_TextLinkView_text) ?: ""

        // Returns the pooled TypedArray, so it must not be read after this call.
        styles.recycle()
    }

    /**
     * Padding values are computed once for the whole class from B.b.
     */
    companion object {
        private val PADDING_START = B.b(20)
        private val PADDING_END = B.b(20)
        private val PADDING_TOP = B.b(12)
        private val PADDING_BOTTOM = B.b(12)
    }
}
