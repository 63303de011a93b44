package com.quanerex.android.andesui.textview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBolds
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

/**
 * The design system's text: a TextView with an Andes [style] (size and weight), a [textColor]
 * from the palette, bold parts ([bodyBolds]) and clickable links ([bodyLinks]).
 */
open class AndesTextView : AppCompatTextView {

    private var styleValue: AndesTextViewStyle = AndesTextViewStyle.BodyM
    private var colorValue: AndesTextViewColor = AndesTextViewColor.Primary
    private var weightValue: AndesFontWeightStyle = AndesFontWeightStyle.Regular
    private var boldsValue: AndesBodyBolds? = null
    private var linksValue: AndesBodyLinks? = null
    private var rawText: CharSequence? = null
    private var linkColorInverted = false
    private var applyingSpans = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        var style: AndesTextViewStyle = AndesTextViewStyle.BodyM
        var color: AndesTextViewColor = AndesTextViewColor.Primary
        var weight: AndesFontWeightStyle? = null
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AndesTextView, defStyleAttr, 0)
            try {
                style = styleFromAttr(a.getInt(R.styleable.AndesTextView_andesTextViewStyle, -1)) ?: style
                color = colorFromAttr(a.getInt(R.styleable.AndesTextView_andesTextViewColor, -1)) ?: color
                val w = a.getInt(R.styleable.AndesTextView_andesTextViewFontWeight, -1)
                if (w >= 0) weight = if (w == 1) AndesFontWeightStyle.Semibold else if (w == 2) AndesFontWeightStyle.Bold else AndesFontWeightStyle.Regular
            } finally {
                a.recycle()
            }
        }
        setup(style, color, weight)
    }

    constructor(context: Context, style: AndesTextViewStyle) : super(context) {
        setup(style, AndesTextViewColor.Primary, null)
    }

    constructor(context: Context, color: AndesTextViewColor, style: AndesTextViewStyle) : super(context) {
        setup(style, color, null)
    }

    private fun setup(style: AndesTextViewStyle, color: AndesTextViewColor, weight: AndesFontWeightStyle?) {
        this.style = style
        setTextColor(color)
        if (weight != null) setFontWeight(weight)
    }

    /** Size and default weight of the text. */
    var style: AndesTextViewStyle
        get() = styleValue
        @JvmName("setStyleValue")
        set(value) = setStyle(value)

    fun setStyle(style: AndesTextViewStyle) {
        styleValue = style
        setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSizeSp)
        setFontWeight(style.fontWeight)
    }

    /** The Andes colour last set (a plain colour set with setTextColor(Int) is not tracked). */
    var textColor: AndesTextViewColor
        get() = colorValue
        @JvmName("setTextColorValue")
        set(value) = setTextColor(value)

    val fontWeight: AndesFontWeightStyle
        get() = weightValue

    /** Sets the weight of the text; null leaves it as it is. */
    fun setFontWeight(weight: AndesFontWeightStyle?) {
        if (weight == null) return
        weightValue = weight
        typeface = weight.typeface()
    }

    fun setTextColor(color: AndesTextViewColor) {
        colorValue = color
        setTextColor(color.colorInt(context))
    }

    var bodyBolds: AndesBodyBolds?
        get() = boldsValue
        @JvmName("setBodyBoldsValue")
        set(value) = setBodyBolds(value)

    /** Makes the given parts of the text bold; null takes the bolds away. */
    fun setBodyBolds(bolds: AndesBodyBolds?) {
        boldsValue = bolds
        refreshSpans()
    }

    var bodyLinks: AndesBodyLinks?
        get() = linksValue
        @JvmName("setBodyLinksValue")
        set(value) = setBodyLinks(value)

    /** Makes the given parts of the text clickable links; null takes the links away. */
    fun setBodyLinks(links: AndesBodyLinks?) {
        linksValue = links
        refreshSpans()
    }

    /**
     * With [inverted] the links are drawn in the inverted (white) text colour and underlined, for
     * text on a dark background; otherwise in the link colour.
     */
    fun setLinkColorInverted(inverted: Boolean) {
        linkColorInverted = inverted
        refreshSpans()
    }

    /** Marks the text as a heading for accessibility services. */
    fun setHeading(isHeading: Boolean) {
        ViewCompat.setAccessibilityHeading(this, isHeading)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (applyingSpans) {
            super.setText(text, type)
            return
        }
        rawText = text
        if (boldsValue == null && linksValue == null) {
            super.setText(text, type)
        } else {
            super.setText(spanned(text), BufferType.SPANNABLE)
        }
    }

    private fun refreshSpans() {
        val text = rawText ?: text
        applyingSpans = true
        try {
            setText(if (boldsValue == null && linksValue == null) text else spanned(text), BufferType.SPANNABLE)
        } finally {
            applyingSpans = false
        }
        movementMethod = if (linksValue != null) LinkMovementMethod.getInstance() else movementMethod
    }

    private fun spanned(text: CharSequence?): CharSequence {
        if (text == null) return ""
        val builder = SpannableStringBuilder(text)
        boldsValue?.boldsList?.forEach { bold ->
            if (bold.startIndex >= 0 && bold.endIndex <= builder.length && bold.startIndex < bold.endIndex) {
                builder.setSpan(StyleSpan(android.graphics.Typeface.BOLD), bold.startIndex, bold.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        linksValue?.let { links ->
            val linkColor = (if (linkColorInverted) AndesTextViewColor.Inverted else AndesTextViewColor.Link).colorInt(context)
            links.links.forEachIndexed { index, link ->
                if (link.startIndex >= 0 && link.endIndex <= builder.length && link.startIndex < link.endIndex) {
                    builder.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            links.listener(index)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = linkColor
                            ds.isUnderlineText = linkColorInverted
                        }
                    }, link.startIndex, link.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return builder
    }

    private companion object {
        fun styleFromAttr(value: Int): AndesTextViewStyle? = when (value) {
            0 -> AndesTextViewStyle.TitleXL
            1 -> AndesTextViewStyle.TitleL
            2 -> AndesTextViewStyle.TitleM
            3 -> AndesTextViewStyle.TitleS
            4 -> AndesTextViewStyle.TitleXS
            5 -> AndesTextViewStyle.BodyL
            6 -> AndesTextViewStyle.BodyM
            7 -> AndesTextViewStyle.BodyS
            8 -> AndesTextViewStyle.BodyXS
            else -> null
        }

        fun colorFromAttr(value: Int): AndesTextViewColor? = when (value) {
            0 -> AndesTextViewColor.Primary
            1 -> AndesTextViewColor.Secondary
            2 -> AndesTextViewColor.Disabled
            3 -> AndesTextViewColor.Inverted
            4 -> AndesTextViewColor.Positive
            5 -> AndesTextViewColor.Negative
            6 -> AndesTextViewColor.Caution
            7 -> AndesTextViewColor.Link
            else -> null
        }
    }
}
