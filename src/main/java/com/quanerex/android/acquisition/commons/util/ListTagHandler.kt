package com.quanerex.android.acquisition.commons.util

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import java.util.Stack
import org.xml.sax.XMLReader

/**
 * A [Html.TagHandler] implementation for rendering unordered and ordered HTML lists in an
 * Android TextView. This handler supports nested lists and multiple lists within
 * the same text.
 */
class ListTagHandler : Html.TagHandler {

    /**
     * A stack to manage the state of nested lists. Each item pushed onto the stack represents
     * the start of a new list.
     */
    private val spanStack = Stack<ListItemBase>()

    /**
     * Handles the start and end of HTML tags, managing the list stack.
     */
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Tags are matched case-insensitively and others are ignored. An </ul>, </ol> or <li> with
        // no open list makes pop or peek throw EmptyStackException.
        when (tag.lowercase()) {
            "ul" -> {
                if (opening) {
                    spanStack.push(UnorderedList())
                } else {
                    spanStack.pop()
                }
            }
            "ol" -> {
                if (opening) {
                    spanStack.push(OrderedList())
                } else {
                    spanStack.pop()
                }
            }
            "li" -> {
                if (opening) {
                    spanStack.peek().markItemStart(output)
                } else {
                    handleListItemClose(output)
                }
            }
        }
    }

    /**
     * Handles the closing of a list item tag. It ensures that the next list item
     * starts on a new line and builds the correct spans for the completed item.
     */
    private fun handleListItemClose(output: Editable) {
        val activeList = spanStack.peek()
        // Depth is the number of open lists: 1 for a top-level list, 2 for one nested inside it.
        val listDepth = spanStack.size

        // Ensure a newline is added after every list item,
        // unless it's already at the end of the string.
        if (output.length > 0 && output[output.length - 1] != '\n') {
            output.append("\n")
        }

        // Build the visual representation (bullet or margin) for the completed item.
        val itemSpans = activeList.buildSpans(listDepth)

        // Apply the spans to the text range of the completed item.
        val len = output.length
        // Markers stay until their item closes, so an outer item's marker can still be present
        // while a nested item closes.
        val lastSpan = output.getSpans(0, output.length, ListItemBase::class.java).lastOrNull()
        val startIdx = lastSpan?.let { output.getSpanStart(it) } ?: -1
        output.removeSpan(lastSpan) // Remove the temporary marker span.

        // An empty item (start equals end) gets no spans.
        if (startIdx != len) {
            itemSpans.forEach {
                output.setSpan(it, startIdx, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * An abstract base class for managing list states.
     */
    private abstract class ListItemBase {
        /**
         * Called when a list item's content begins. This places a temporary
         * span marker to identify the item's text range for styling.
         */
        open fun markItemStart(text: Editable) {
            // Ensure the item starts on a new line relative to previous text.
            if (text.isNotEmpty() && text[text.length - 1] != '\n') {
                // Paragraph-style spans must begin at a line start, so the item is pushed onto its
                // own line.
                text.append("\n")
            }
            val len = text.length
            // The zero-length MARK_MARK span stays before text appended at its position, so its
            // start marks the item's first character.
            text.setSpan(this, len, len, Spanned.SPAN_MARK_MARK)
        }

        /**
         * Creates the visual spans (e.g., margin and bullet) for the list.
         * @param depth The nesting depth of the list, starting at 1.
         */
        abstract fun buildSpans(depth: Int): Array<Any>
    }

    /**
     * Manages state for an unordered list (`<ul>`).
     */
    private class UnorderedList : ListItemBase() {
        override fun buildSpans(depth: Int): Array<Any> {
            // Bullet points are aligned according to the first item's margin.
            var bulletGapWidth = 10

            if (depth > 1) {
                // A BulletSpan's margin grows one-for-one with its gap. Subtracting the base
                // margin makes depth-2 text start at the 20 leading margin alone.
                bulletGapWidth -= bulletSpan.getLeadingMargin(true)
                // Depth 3: margin 40, gap lowered by another 20, so text still starts at 20.
                if (depth > 2) {
                    // Keep lower margins the same for 3rd level and beyond.
                    bulletGapWidth -= (depth - 2) * 20
                }
            }
            return arrayOf(
                LeadingMarginSpan.Standard(20 * (depth - 1)),
                BulletSpan(bulletGapWidth)
            )
        }
    }

    /**
     * Manages state for an ordered list (`<ol>`).
     */
    private class OrderedList @JvmOverloads constructor(private var counter: Int = 1) : ListItemBase() {
        override fun buildSpans(depth: Int): Array<Any> {
            // Calculate the leading margin. For depth > 2, the side margin remains
            // the same as depth 2.
            val leadMargin = if (depth > 2) {
                // This reduces to 20, so every depth from 2 on gets margin 20 and depth 1 gets 0.
                20.times(depth - 1) - (20.times(depth - 2))
            } else {
                20.times(depth - 1)
            }
            return arrayOf(LeadingMarginSpan.Standard(leadMargin))
        }

        /**
         * Prepends the number to the list item.
         */
        override fun markItemStart(text: Editable) {
            super.markItemStart(text)
            // The number is appended after the marker, so it is part of the item's range. Each
            // <ol> pushes a new OrderedList, so numbering restarts at 1.
            text.append(counter++.toString()).append(". ")
        }
    }

    /**
     * Shared by all handlers and only read for its leading margin.
     */
    private companion object {
        /** A base [BulletSpan] instance used to calculate standard margins. */
        val bulletSpan = BulletSpan(10)
    }
}
