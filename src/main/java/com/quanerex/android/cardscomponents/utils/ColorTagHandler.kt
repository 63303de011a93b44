/*
 * Colors text between custom tags while Html parses markup. Each opening tag records where it
 * starts in the output. The matching closing tag pops that record and paints a ForegroundColorSpan
 * from there to the current end. Records sit on a stack, so an inner tag closes before an outer
 * one.
 */
package com.quanerex.android.cardscomponents.utils

import android.graphics.Color
import android.text.Editable
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import java.util.Stack
import org.xml.sax.XMLReader
import android.text.Html

/**
 * Colors the text enclosed in custom color tags such as `<red>...</red>`.
 */
class ColorTagHandler : Html.TagHandler {
    /**
     * Holds the open tags that are not yet closed, with the innermost on top. Entries for tags
     * that are never closed stay here for the life of the handler.
     */
    private val tagStack = Stack<TagSpec>()

    private data class TagSpec(
        val tag: String,
        val startIndex: Int
    )

    override fun handleTag(opening: Boolean, tag: String?, output: Editable, xmlReader: XMLReader?) {
        tag?.let {
            if (opening) tagStack.push(TagSpec(tag, output.length))
            else {
                // A closing tag that does not match the top entry, or that arrives with nothing
                // open, is ignored and pops nothing. For example, with "<red>Hi</red>" the opening
                // tag pushes ("red", 0), "Hi" grows the output to length 2, and the close colors
                // 0..2.
                if (tagStack.isNotEmpty() && tagStack.peek().tag == tag) {
                    val spec = tagStack.pop()
                    // An unknown tag name has already been popped at this point and returns
                    // without adding a span.
                    val color = when (tag) {
                        YELLOW -> Color.parseColor(YELLOW_HASH)
                        RED -> Color.parseColor(RED_HASH)
                        GRAY -> Color.parseColor(GRAY_HASH)
                        BLACK -> Color.parseColor(BLACK_HASH)
                        GREEN -> Color.parseColor(GREEN_HASH)
                        ORANGE -> Color.parseColor(ORANGE_HASH)
                        MIDGRAY -> Color.parseColor(MIDGRAY_HASH)
                        LIGHTBLUE -> Color.parseColor(LIGHTBLUE_HASH)
                        else -> return
                    }
                    output.setSpan(ForegroundColorSpan(color), spec.startIndex, output.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    private companion object {
        const val YELLOW = "yellow"
        const val RED = "red"
        const val GRAY = "gray"
        const val BLACK = "black"
        const val ORANGE = "orange"
        const val GREEN = "green"
        const val MIDGRAY = "midgray"
        const val LIGHTBLUE = "lightblue"

        const val YELLOW_HASH = "#F5CC00"
        const val RED_HASH = "#F23D4F"
        const val GRAY_HASH = "#BFBFBF"
        const val BLACK_HASH = "#E6000000"
        const val GREEN_HASH = "#00A650"
        const val MIDGRAY_HASH = "#8C000000"
        const val LIGHTBLUE_HASH = "#009EE3"
        const val ORANGE_HASH = "#FF7733"
    }
}
