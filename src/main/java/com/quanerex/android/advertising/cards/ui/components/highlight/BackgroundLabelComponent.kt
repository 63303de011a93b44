/*
 * Draws a tinted, rounded background behind text spans annotated "rounded", one rectangle per
 * line, before the text itself is drawn. setBackgroundLabel builds that annotated text from a
 * LabelDTO, tints the drawable from the style's backgroundColor and loads an optional leading
 * icon, whose width it keeps in widthIcon. onDraw combines the annotations, the drawable from the
 * styled attributes, roundedEnabled and widthIcon to size each rectangle. It trims line spacing
 * from each rectangle so that lines stay visually apart.
 */
package com.quanerex.android.advertising.cards.ui.components.highlight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.advertising.cards.DimenIds
import com.quanerex.android.advertising.cards.DrawableIds
import com.quanerex.android.advertising.cards.StyleIds
import com.quanerex.android.advertising.cards.StyleableIds
import com.quanerex.android.advertising.cards.models.label.IconDTO
import com.quanerex.android.advertising.cards.models.label.LabelDTO
import com.quanerex.android.advertising.cards.models.styles.TextStyle
import com.quanerex.android.advertising.cards.ui.components.label.LabelComponent
import com.quanerex.android.advertising.cards.utils.DrawableHelper

/**
 * Class to paint a Rounded Background behind a TextView.
 */
internal open class BackgroundLabelComponent
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : LabelComponent(context, attributeSet, defStyleAttr) {

    // Resolved once at construction from the XML attributes, falling back to the default style
    // resource; the typed array is recycled right after the read. A null drawable leaves onDraw
    // drawing only the text.
    val backgroundDrawable: Drawable? = attributeSet.let { attrs ->
        val array = context.obtainStyledAttributes(
            attrs,
            StyleableIds.AdvertisingAdnCardsRoundedBgTextView,
            0,
            StyleIds.AdvertisingAdnCardsRoundedBgTextView
        )

        with(array) {
            getDrawable(StyleableIds.AdvertisingAdnCardsRoundedBgTextView_advertisingAdnCardsRoundedTextDrawable).also {
                recycle()
            }
        }
    }

    // Intrinsic width of the loaded icon, subtracted from the background's right edge; it stays
    // zero until an icon arrives.
    var widthIcon: Int = 0
    // Becomes true only after setBackgroundLabel applies a background color; onDraw skips all
    // backgrounds while it is false.
    private var roundedEnabled = true

    final override fun onDraw(canvas: Canvas) {
        val text = text
        // Backgrounds need span data and a measured layout, so plain text or a view not yet laid
        // out goes straight to text drawing.
        if (text is Spanned && layout != null) {
            if (backgroundDrawable != null && roundedEnabled) {
                val spannable = text
                val annotations =
                    spannable.getSpans(
                        0,
                        getText().length,
                        Annotation::class.java
                    )
                annotations.forEach { annotation ->
                    if (annotation.value == "rounded") {
                        // The span's start and end offsets are mapped to lines, and one rectangle
                        // is drawn for each line in that range.
                        val firstLine = layout.getLineForOffset(spannable.getSpanStart(annotation))
                        val lastLine = layout.getLineForOffset(spannable.getSpanEnd(annotation))
                        var line = firstLine
                        while (line <= lastLine) {
                            // The first line starts at the view's top edge so that the background
                            // covers the top padding; later lines start at their layout top.
                            val topPixel =
                                (if (line != firstLine && layout != null) layout.getLineTop(line) else 0)
                            val bottomPixel =
                                if (line == lastLine) height else {
                                    if (layout != null) {
                                        var lineBottom = layout.getLineBottom(line)
                                        val isLastLine = line == layout.lineCount - 1
                                        var additionalLineSpacing = layout.spacingAdd
                                        val lineSpacingMultiplier = layout.spacingMultiplier
                                        // Leaves the extra line spacing out of the background
                                        if (additionalLineSpacing != 0f || lineSpacingMultiplier != 1f) {
                                            if (!isLastLine) {
                                                if (lineSpacingMultiplier != 1f) {
                                                    val lineSpace = (
                                                        layout.getLineTop(line + 1) -
                                                            layout.getLineTop(line)
                                                        ).toFloat()
                                                    // With a multiplier, the line pitch is the natural
                                                    // height times the multiplier plus add, so the extra
                                                    // space is the pitch minus the natural height. For
                                                    // example, pitch 60, add 10 and multiplier 1.2 give
                                                    // a natural height of (60 - 10) / 1.2 ≈ 41.7 and an
                                                    // extra of ≈ 18.3.
                                                    additionalLineSpacing =
                                                        lineSpace - (lineSpace - additionalLineSpacing) / lineSpacingMultiplier
                                                }
                                                // The last layout line has no spacing below it, so
                                                // only earlier lines are trimmed.
                                                lineBottom = (lineBottom - additionalLineSpacing).toInt()
                                            }
                                        }
                                        // The layout's bottom padding is removed from the final
                                        // layout line only.
                                        if (line == layout.lineCount - 1) {
                                            lineBottom -= layout.bottomPadding
                                        }
                                        // Shifts the bottom by twice paddingTop and removes
                                        // topPadding, because layout coordinates exclude the
                                        // view's padding. For example, lineBottom 40, paddingTop 8
                                        // and topPadding 0 give 56.
                                        lineBottom + paddingTop * 2 + (
                                            if (layout != null) {
                                                layout.topPadding
                                            } else {
                                                0
                                            }
                                            ) * -1
                                    } else {
                                        paddingTop * 2 + (
                                            if (layout != null) {
                                                layout.topPadding
                                            } else {
                                                0
                                            }
                                            ) * -1
                                    }
                                }
                            val lineRight = layout?.getLineRight(line)?.toInt() ?: 0
                            // The left edge is always 0. A one-line span fills the width less the
                            // icon, and a last line whose right edge equals widthIcon gets zero
                            // width. Any other last line ends at 2 * paddingRight + lineRight -
                            // widthIcon, for example 2 * 12 + 200 - 24 = 200. Earlier lines end at
                            // 2 * paddingRight + lineRight.
                            val endPixel =
                                if (line == firstLine && line == lastLine) {
                                    width - widthIcon
                                } else if (line == lastLine && lineRight == widthIcon) {
                                    0
                                } else if (line == lastLine && lineRight != widthIcon) {
                                    paddingRight * 2 + lineRight - widthIcon
                                } else {
                                    paddingRight * 2 + lineRight
                                }

                            // The same drawable is given new bounds and drawn for every line, so
                            // all the rectangles share one tint.
                            backgroundDrawable.setBounds(
                                0,
                                topPixel,
                                endPixel,
                                bottomPixel
                            )
                            backgroundDrawable.draw(canvas)
                            line++
                        }
                    }
                }
            }
        }
        // Runs after the backgrounds so the text is drawn on top of them.
        super.onDraw(canvas)
    }

    // Only non-empty label text changes the text and shows the view; the color and icon steps
    // below run regardless.
    fun setBackgroundLabel(label: LabelDTO? = null, style: TextStyle? = null, icon: IconDTO? = null) {
        val text = label?.text
        if (!text.isNullOrEmpty()) {
            // Existing non-blank builder content is kept, so in that case label.text only decides
            // whether this block runs.
            if (spannableStringBuilder.isBlank()) {
                spannableStringBuilder = SpannableStringBuilder(text)
            }
            // The annotation covers the whole builder, and its value "rounded" is what onDraw
            // looks for. INCLUSIVE_INCLUSIVE lets the span grow with text inserted at either end.
            spannableStringBuilder.setSpan(
                Annotation("span", "rounded"),
                0,
                (spannableStringBuilder.length),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setText(spannableStringBuilder)
            gravity = Gravity.CENTER_VERTICAL
            visibility = View.VISIBLE
        }

        // Reset on every call so that a color from an earlier bind never carries over to a style
        // without one.
        roundedEnabled = false
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        val backgroundColor = style?.backgroundColor?.let { Color.parseColor(it) }
        // Without a background color no background is drawn, and all padding is replaced with a
        // top-only value from resources.
        backgroundColor?.let {
            // SRC_ATOP replaces the drawable's visible pixels with the color while keeping its
            // shape and transparency.
            backgroundDrawable?.colorFilter = PorterDuffColorFilter(
                backgroundColor,
                PorterDuff.Mode.SRC_ATOP
            )
            roundedEnabled = true
        } ?: setPadding(
            0,
            resources.getDimensionPixelSize(DimenIds.advertising_adn_cards_padding_top_highlight_not_background_view),
            0,
            0
        )

        // The placeholder is set with setCompoundDrawables, which uses the drawable's own bounds,
        // and stays until the loaded icon replaces it. A null iconId leaves both the placeholder
        // and the earlier widthIcon in place.
        icon?.let { widget ->
            setCompoundDrawables(
                ContextCompat.getDrawable(
                    this.context,
                    DrawableIds.advertising_adn_cards_placeholder_empty_icon
                ),
                null,
                null,
                null
            )
            // Sizes the icon by its intrinsic bounds and records its width for onDraw; a null
            // drawable clears the icon and sets widthIcon to 0.
            val onIconLoaded: (Drawable?) -> Unit = { drawable ->
                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                widthIcon = drawable?.intrinsicWidth ?: 0
            }
            widget.iconId?.let { iconId ->
                DrawableHelper.loadIcon(context, iconId) { drawable -> onIconLoaded(drawable) }
            }
        }
    }
}
