/*
 * Renders a list of TextPart pieces as one string in an AndesTextView, turning LINK parts into
 * clickable spans and applying per-part colors. setData or the three-argument constructor stores
 * the parts and listener, inflates the layout and calls render, which needs andesTextView set
 * first. Link taps report the part's target through linkClickEvent.
 */
package com.quanerex.android.pricing_ui.presentation.components.text

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.quanerex.android.andesui.message.bodylinks.a
import com.quanerex.android.andesui.message.bodylinks.b
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.i
import com.quanerex.android.andesui.textview.color.j
import com.quanerex.android.pricing_ui.R
import com.quanerex.android.pricing_ui.model.TextPart
import com.quanerex.android.pricing_ui.presentation.architecture.events.link.LinkClick
import com.quanerex.android.pricing_ui.presentation.architecture.events.link.LinkClickEvent
import com.quanerex.android.pricing_ui.presentation.components.PricingBaseComponent
import com.quanerex.android.pricing_ui.repository.dto.TextPartType

class TextComponent: PricingBaseComponent {
    lateinit var andesTextView: AndesTextView

    var textPartModelList: List<TextPart> = emptyList()
    lateinit var linkClickEvent: LinkClickEvent
    /**
     * Read only inside render, so a new value takes effect on the next render call.
     */
    var textColor: j = i.b

    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, textPartModelList: List<TextPart>, linkClickEvent: LinkClickEvent) : super(context) {
        this.textPartModelList = textPartModelList
        this.linkClickEvent = linkClickEvent
        inflate(context, R.layout.prui_component_text, this)

        andesTextView = findViewById<AndesTextView>(R.id.prui_text_view)

        render()
    }

    /**
     * Each part is trimmed and the parts are joined with single spaces: parts "Read " and "terms"
     * give "Read terms".
     */
    private fun getText(): String = textPartModelList.map { it.text.trim() }.joinToString(" ")

    fun setData(textPartModelList: List<TextPart>, linkClickEvent: LinkClickEvent) {
        this.textPartModelList = textPartModelList
        this.linkClickEvent = linkClickEvent
        inflate(context, R.layout.prui_component_text, this)

        andesTextView = findViewById<AndesTextView>(R.id.prui_text_view)

        render()
    }

    fun render() {
        andesTextView.text = getText()
        andesTextView.setTextColor(textColor)

        val links = mutableListOf<Triple<Int, Int, String>>()
        textPartModelList.filter { it.type == TextPartType.LINK }.forEach {
            val text = getText()
            val link = it.text
            // Spans use the first occurrence of the untrimmed part text in the joined string; in
            // "Read terms" the link "terms" spans 5 to 10. Text that appears earlier maps to that
            // earlier spot, and text not found gives -1 for both ends.
            val start = if (text.indexOf(link) != -1) text.indexOf(link) else -1
            val end = if (text.indexOf(link) != -1) text.indexOf(link) + link.length else -1
            val target = it.link.orEmpty()

            links.add(Triple(start, end, target))
        }

        // With no links this component's click listener is removed; otherwise a tapped span's
        // index picks its entry in links and reports that target, which is empty when the part has
        // no link.
        if (links.isEmpty()) {
            setOnClickListener(null)
            isClickable = false
        } else {
            andesTextView.setBodyLinks(b(links.map { a(it.first, it.second) }) { index ->
                val target = links[index].third
                linkClickEvent.onLinkClick(
                    LinkClick(
                        link = target
                    )
                )
            })
        }

        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
        textPartModelList.filter { it.color != null }.forEach {
            andesTextView.k(Color.parseColor(it.color), it.text)
        }

    }
}
