/*
 * Links the style appliers in one fixed order: typeface, ContextStyle, color, strikethrough,
 * superscript, link, alignment, icon. The first four links are built once per chain. apply
 * rebuilds the superscript, link and icon steps from the label it is given and relinks the tail.
 * One chain can therefore serve a whole label and then each segment, and each call styles only its
 * own start..end range.
 */
package com.quanerex.android.advertising.cards.ui.components.label.styles

import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatTextView
import com.quanerex.android.advertising.cards.models.label.LabelDTO

/**
 * A chain of responsibility to apply a style on a [Spannable].
 */
class StyleChain(
    private val textView: AppCompatTextView,
    val builder: SpannableStringBuilder,
) {
    private val fontStyle = TypefaceStyle(builder, textView.context)

    private val colorStyle = ForegroundColorStyle(builder, null)

    private val contextStyle = ContextStyle(builder, textView.context)

    private val strikeStyle = StrikethroughStyle(builder, null)

    private val alignStyle = AlignmentStyle(builder, textView, null)

    init {
        fontStyle.next = contextStyle
        contextStyle.nextStyle = colorStyle
        colorStyle.next = strikeStyle
    }

    /**
     * Each call replaces the previous tail, so the steps built for an earlier label never run
     * again.
     */
    fun apply(labelDTO: LabelDTO, start: Int, end: Int) {

        val superScriptStyle = SuperScriptStyle(labelDTO.type, builder)
        val linkSpan = LinkSpan(builder, labelDTO.url, textView, textView.context)
        val iconStyle = IconLabelStyle(labelDTO.type, builder, textView.context, labelDTO.iconId, textView)

        strikeStyle.next = superScriptStyle
        superScriptStyle.nextStyle = linkSpan
        linkSpan.next = alignStyle
        alignStyle.next = iconStyle

        // Starting at the typeface step runs every link in order with this label's styles.
        fontStyle.applyStyle(labelDTO.styles, start, end)
    }
}
