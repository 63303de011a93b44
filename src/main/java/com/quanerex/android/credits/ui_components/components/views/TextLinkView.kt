/*
 * Shows HTML-derived text inside a padded container and can turn marked spots in that text into
 * tappable links in the accent color. The constructor inflates the layout, takes the container and
 * inner text view, then feeds XML attributes through the property setters, so those setters run
 * against views that are already bound. Setting text renders it and records the resulting color as
 * normalTextColor. setLinkEvents rebuilds the shown text from text, putting each link in place and
 * spanning every segment. setColor reruns that build with a new normal color, using the stored
 * link list.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.F
import com.google.android.gms.internal.mlkit_vision_common.H
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.DispatchingClickListener
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.TextLinkBinding
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.extractTextColor
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class TextLinkView : ConstraintLayout {
    companion object {
        private val PADDING_LEFT: Int = dpToPx(20)
        private val PADDING_RIGHT: Int = dpToPx(20)
        private val PADDING_TOP: Int = dpToPx(12)
        private val PADDING_BOTTOM: Int = dpToPx(12)
    }

    /**
     * Resolved once from the theme at construction; link spans use it and the text setter passes
     * it to ViewUtils.
     */
    @ColorInt
    private val accentColor: Int
    /**
     * Each text assignment overwrites this with the text view's resulting color.
     */
    @ColorInt
    var normalTextColor: Int
    internal var binding: TextLinkBinding
    internal lateinit var container: ConstraintLayout
    internal lateinit var textLink: AndesTextView
    /**
     * Kept so that setColor can rebuild the spans without the caller passing the links again.
     */
    private var linkEvents: List<Pair<String, () -> Unit>> = emptyList()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        accentColor = ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorTextAccent)
        normalTextColor = ContextCompat.getColor(context, ColorResources.andes_gray_900)
        val inflater = LayoutInflater.from(context)

        // Inflating with this as the root attaches the layout's views as children, which
        // bind(this) then finds.
        inflater.inflate(ComponentLayouts.credits_ui_components_text_link, this)

        binding = TextLinkBinding.bind(this)

        // If either lookup throws, the constructor returns here and skips the layout params and
        // XML attributes below.
        try {
            container = binding.backgroundLayout
            textLink = binding.textLink
        } catch (e: Exception) {
            return
        }

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Property initializers have already run, but they wrote backing fields directly, so these
        // setter calls are the first to touch textLink and container; padding defaults to on, and
        // background and text default to empty.
        with(getContext().obtainStyledAttributes(attrs, ComponentStyleables.TextLinkView, defStyleAttr, 0)) {
            setWithPadding(getBoolean(ComponentStyleables.TextLinkView_TextLinkView_isWithPadding, true))

            val textClamp = getString(ComponentStyleables.TextLinkView_TextLinkView_textAlignment)
            textLinkAlign = TextAlignment.fromString(textClamp)

            backgroundColor = getString(ComponentStyleables.TextLinkView_TextLinkView_backgroundColor) ?: ""
            text = getString(ComponentStyleables.TextLinkView_TextLinkView_text) ?: ""
            recycle()
        }
    }

    /**
     * The initial value skips the setter; LEFT maps to START, RIGHT to END, and every other value,
     * JUSTIFIED included, centers the text.
     */
    var textLinkAlign: TextAlignment = TextAlignment.CENTER
        set(value) {
            field = value
            when (value) {
                TextAlignment.LEFT -> textLink.gravity = Gravity.START
                TextAlignment.RIGHT -> textLink.gravity = Gravity.END
                else -> textLink.gravity = Gravity.CENTER
            }
        }

    /**
     * A null value is stored but leaves the current style on textLink.
     */
    var fontStyle: AndesTextViewStyle? = AndesTextViewStyle.Default
        set(value) {
            field = value
            value?.let {
                textLink.setStyle(it)
            }
        }

    /**
     * A null value is stored but keeps the previous content description.
     */
    var accessibility: String? = ""
        set(value) {
            field = value
            value?.let {
                textLink.contentDescription = it
            }
        }

    fun setEnable(isEnable: Boolean) {
        textLink.isEnabled = isEnable
    }

    /**
     * Assigning null stores null but leaves any earlier listener on the container; taps anywhere
     * on the container dispatch the event.
     */
    var event: (() -> Unit)? = null
        set(event) {
            field = event
            event?.let {
                container.setOnClickListener(DispatchingClickListener(this, it, 10))
            }
        }

    /**
     * The string goes to ViewUtils as it is, including the empty XML default.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(container, value)
        }

    /**
     * This drops any spans built by setLinkEvents, so call it again after changing text;
     * normalTextColor is read back after ViewUtils colors the view.
     */
    var text: String = ""
        set(value) {
            field = value

            textLink.text = value.getTextFromHtml(context)
            ViewUtils.setTextColorToken(textLink, value.extractTextColor(), this.accentColor)
            normalTextColor = textLink.currentTextColor
        }

    /**
     * Builds from text, not from what is on screen, so repeated calls do not stack spans; pair i
     * is linked only if F.c(i) occurs in text, and matches are sorted by first position so that
     * lastEnd only moves forward.
     */
    fun setLinkEvents(linkEvents: List<Pair<String, () -> Unit>>?) {
        this.linkEvents = linkEvents ?: emptyList()

        // Without this movement method, the text view does not pass taps on to spans inside its
        // text.
        textLink.movementMethod = LinkMovementMethod.getInstance()

        val linkWithIndex = linkEvents?.mapIndexedNotNull { index, pair ->
            if (text.contains(F.c(index))) {
                pair to index
            } else {
                null
            }
        }

        val orderedLinkEvents = (linkWithIndex ?: emptyList())
            .sortedBy { (_, index) -> text.indexOf(F.c(index)) }

        val spannableString = text
            .getTextFromHtml(context)
            .let { SpannableStringBuilder(it) }

        // Marks the end of the last link written; the gap from here to the next placeholder gets
        // the normal-color spans.
        var lastEnd = 0

        orderedLinkEvents.forEach { (linkPair, linkIndex) ->
            val (link, eventMethod) = linkPair
            // The search runs on the already edited builder, so earlier replacements are taken
            // into account; a match at 4 with length 3 gives 4..7, and replace(4, 7, link) removes
            // exactly those 3 characters because the end is exclusive.
            val range = spannableString.indexOf(F.c(linkIndex))
                .let { it..(it + F.c(linkIndex).length) }

            // Uses the link's length, not the placeholder's: "here" placed at 4 ends at 8, where
            // the next segment starts.
            val eventEndRange = range.first + link.length

            // text before the placeholder keeps the normal color
            H.c(
                spannableString,
                lastEnd,
                TextLinkClickAction(this, 0),
                range.first
            )
            H.d(
                spannableString,
                lastEnd,
                ForegroundColorSpan(this.normalTextColor),
                range.first
            )

            // the placeholder becomes the link text with its event and the accent color
            spannableString.replace(range.first, range.last, link)

            H.c(
                spannableString,
                range.first,
                eventMethod,
                eventEndRange
            )
            H.d(
                spannableString,
                range.first,
                ForegroundColorSpan(this.accentColor),
                eventEndRange
            )

            lastEnd = eventEndRange
        }

        // Covers the tail after the last link, or the whole text when no placeholder matched;
        // skipped when nothing follows, as with empty text.
        spannableString.takeIf {
            lastEnd < it.length
        }?.apply {
            H.c(
                this,
                lastEnd,
                TextLinkClickAction(this@TextLinkView, 1),
                this.length
            )
            H.d(
                this,
                lastEnd,
                ForegroundColorSpan(this@TextLinkView.normalTextColor),
                this.length
            )
        }

        textLink.text = spannableString
    }

    /**
     * Pads the inner container, not this view: 20dp left and right, 12dp top and bottom, converted
     * once when the companion loads.
     */
    public fun setWithPadding(isWithPadding: Boolean) {
        if (isWithPadding) {
            container.setPadding(PADDING_LEFT, PADDING_TOP, PADDING_RIGHT, PADDING_BOTTOM)
        } else {
            container.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Rebuilds from the stored links so that the gaps take the new color while links keep
     * accentColor; the next text assignment replaces this color.
     */
    fun setColor(@ColorInt color: Int) {
        normalTextColor = color
        setLinkEvents(linkEvents)
    }
}
