/*
 * Inflates a layout holding one AndesTextView and configures that view from a GenericTextData
 * model in a single bindData pass. Each step runs only when its optional field is non-null, so a
 * field left null keeps whatever the view already had. The order of steps matters because later
 * steps read or replace the text set by earlier ones: HTML text comes first, then card-number
 * grouping and letter spacing, and body links last. Set the listener before calling bindData,
 * because the click handler is read from it during binding.
 */
package com.quanerex.android.cardscomponents.components.generictext

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ScaleXSpan
import android.util.AttributeSet
import android.widget.FrameLayout

import com.google.android.gms.internal.mlkit_vision_face.t4
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.TitleAndSubtitleActions
import com.quanerex.android.cardscomponents.utils.Utils

import java.util.Locale
import androidx.core.text.HtmlCompat
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class GenericTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : FrameLayout(context, attrs, defStyleAttr) {

    private var clipboardManager: ClipboardManager? = null
    /**
     * One listener instance is created per view, so the same object is registered with the
     * clipboard service whenever copying is enabled.
     */
    private val clipboardListener = GenericTextClipListener(this)
    fun bindData(data: GenericTextData) {
        val textView = findViewById<AndesTextView>(CardsComponentsIds.textView) as AndesTextView
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        // Horizontal margins default to data.margin, or 32 dp if that is null, and vertical
        // margins default to 8 dp. Any side given in data.margins replaces only that side.
        val defaultMargin = dpToPxByDensity(data.margin ?: 32)
        val defaultVerticalMargin = dpToPxByDensity(8)

        data.margins?.let { margins ->
            layoutParams.setMargins(
                margins.left?.let { dpToPxByDensity(it) } ?: defaultMargin,
                margins.top?.let { dpToPxByDensity(it) } ?: defaultVerticalMargin,
                margins.right?.let { dpToPxByDensity(it) } ?: defaultMargin,
                margins.bottom?.let { dpToPxByDensity(it) } ?: defaultVerticalMargin
            )
        } ?: run {
            layoutParams.setMargins(defaultMargin, defaultVerticalMargin, defaultMargin, defaultVerticalMargin)
        }

        textView.layoutParams = layoutParams

        // The height field is treated as dp and converted to pixels. It mutates the params object
        // that is already attached to the view.
        data.height?.let {
            val characterHeightPx = it.toInt()
            val params = textView.layoutParams as FrameLayout.LayoutParams
            textView.layoutParams = params
            params.height = dpToPxByDensity(characterHeightPx)
        }

        data.style?.let { style ->
            Utils.applyTextStyle(textView, style, context)
        }

        data.textColor?.let { colorString ->
            textView.setTextColor(Color.parseColor(colorString))
        }

        data.alignment?.let { alignment ->
            textView.gravity = Utils.parseGravity(alignment)
        }

        data.numberLines?.let { lines ->
            textView.maxLines = lines.toInt()
            textView.ellipsize = TextUtils.TruncateAt.END
        }

        // The listener must be a TitleAndSubtitleActions, or the cast throws. No click handler is
        // set if the listener or its eventsAction is null.
        listener?.let { (it as TitleAndSubtitleActions).eventsAction }?.let { action ->
            textView.setOnClickListener { action() }
        }

        // Flag 0 is passed to fromHtml, so the text is parsed as HTML before any formatting below
        // reads textView.text.
        data.text?.let { text ->
            textView.text = HtmlCompat.fromHtml(text, 0)
        }
        data.accessibilityText?.let {
           textView.contentDescription = it
        }

        data.roleDescription?.let {
            // The comparison ignores case, so "Header" also marks the view as a heading.
            textView.isHeading = it.equals("header", true)
        }

        data.formatType?.let { formatType ->
            if (formatType.cardNumberFormat == true){
                var cardText = textView.text.toString()

                // Only the first 16 characters are kept and grouped in fours. For example,
                // "1234567812345678" becomes "1234 5678 1234 5678". Shorter text is left as is.
                cardText = if (cardText.length >= 16) {
                    val part1 = cardText.substring(0, 4)
                    val part2 = cardText.substring(4, 8)
                    val part3 = cardText.substring(8, 12)
                    val part4 = cardText.substring(12, 16)
                    "$part1 $part2 $part3 $part4"
                } else {
                    cardText
                }

                textView.text = cardText
            }
            formatType.letterSpacing?.let { letterSpacing ->
                val originalText = textView.text
                // An unrecognised value gives scale 0, which squeezes the inserted spaces to zero
                // width.
                val scale = when (letterSpacing.lowercase(Locale.getDefault())){
                    "small" -> 1.0f
                    "small-medium" -> 1.25f
                    "medium" -> 1.5f
                    "large" -> 4.0f
                    else -> 0.0f
                }

                val formattedText = if (originalText == null) {
                    null
                } else if (originalText.length < 2) {
                    originalText as? Spannable ?: SpannableString(originalText)
                } else {
                    val ssb = originalText as? SpannableStringBuilder ?: SpannableStringBuilder(originalText)
                    for (i in originalText.length - 1 downTo 1) {
                        ssb.insert(i, "\u00A0") // NBSP non-breaking space
                        ssb.setSpan(
                            ScaleXSpan(scale),
                            i,
                            i + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    ssb
                }
                textView.text = formattedText
            }
        }
        data.copyEnabled?.let {
            val copyEnabled = it
            // The text is made selectable whenever the flag is present, but the clipboard listener
            // is registered only when the flag is true.
            textView.setTextIsSelectable(copyEnabled)
            if (copyEnabled) {
                clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager?.addPrimaryClipChangedListener(clipboardListener)
            }
        }
        data.borderLine?.let { borderLine ->
            val background = GradientDrawable()
            borderLine.radius?.let { radius ->
                background.cornerRadius = dpToPxByDensity(radius.toInt()).toFloat()
            }
            borderLine.color?.let { borderColor ->
                val borderWidth = (borderLine.width ?: 1).toFloat()
                background.setStroke(t4.c(borderWidth, textView.context), Color.parseColor(borderColor))
            }
            textView.background = background
        }
        // The text is rebuilt from the raw data.text, so it replaces the HTML, card-number and
        // letter-spacing results above. Links whose range fails isValidRange are skipped.
        data.bodyLinks?.let { links ->
            val text = data.text ?: ""
            val spannableText = SpannableString(text)
            links.forEachIndexed { index, gTextLinkData ->
                if (gTextLinkData.isValidRange(spannableText)) {
                    // The span carries the link's position in the list, so a tap can be traced
                    // back to that entry.
                    val my = BodyLinkSpan(this, index)
                    spannableText.setSpan(
                        my,
                        gTextLinkData.startIndex,
                        gTextLinkData.endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            textView.text = spannableText
            // LinkMovementMethod is needed for taps on the spans to reach them.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }




    internal var listener: GenericTextBehavior? = null
    fun setListener(listener: GenericTextBehavior) {
        this.listener = listener
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    init {
        // The layout is inflated into this view at construction, which is why bindData can find
        // the text view by its id.
        inflate(context, CardsComponentsLayouts.cards_components_generic_text_view, this)
    }
}
