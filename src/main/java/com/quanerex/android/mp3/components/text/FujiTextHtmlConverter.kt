/*
 * Turns a small HTML subset into Fuji text markup through convert, or strips the same tags down to
 * plain text through sanitize. convert runs a fixed chain of regex replacements, each taking the
 * previous string: line breaks, bold and strong, em and italic, anchors, then lists. List items
 * are passed back through convert one by one and trimmed. Only the resulting text is returned, so
 * the links of the FujiClickableTextValue keep their default empty map.
 */
package com.quanerex.android.mp3.components.text

internal object FujiTextHtmlConverter {

    private fun convertAnchorTags(html: String): String {
        // The regex needs href as the first attribute, quoted with ' or ". For example, <a
        // href='x' id=y>Go</a> becomes a text element with url="x" and body Go, and its other
        // attributes are dropped. Without DOT_MATCHES_ALL, the link text cannot span a newline.
        val anchorTagRegex = "<a\\s+href=['\"]([^'\"]*?)['\"][^>]*>(.*?)</a>".toRegex(RegexOption.IGNORE_CASE)
        return html.replace(anchorTagRegex) { matchResult ->
            val url = matchResult.groups[1]?.value ?: ""
            val text = matchResult.groups[2]?.value ?: ""
            """<text url="$url" transform="text_link" color="text.link.default">$text</text>"""
        }
    }

    private fun convertBreakTags(html: String): String {
        val breakRegex = "<br\\s*/?>".toRegex(RegexOption.IGNORE_CASE)
        return html.replace(breakRegex, "\n")
    }

    /**
     * Drops the em tags and keeps the inner text as it is; italic tags are handled the same way
     * below.
     */
    private fun convertEmTags(html: String): String {
        val emRegex = "<em\\s*>(.*?)</em>".toRegex(RegexOption.IGNORE_CASE)
        return html.replace(emRegex) { matchResult ->
            matchResult.groups[1]?.value ?: ""
        }
    }

    private fun convertEmphasisTags(html: String): String {
        // Bold and strong both map to the emphasis transform, so <b>Hi</b> gives <text
        // transform="emphasis">Hi</text>.
        val emphasisRegex = "<b\\s*>(.*?)</b>".toRegex(RegexOption.IGNORE_CASE)
        return html.replace(emphasisRegex) { matchResult ->
            val content = matchResult.groups[1]?.value ?: ""
            "<text transform=\"emphasis\">$content</text>"
        }
    }

    private fun convertItalicTags(html: String): String {
        val italicRegex = "<i\\s*>(.*?)</i>".toRegex(RegexOption.IGNORE_CASE)
        return html.replace(italicRegex) { matchResult ->
            matchResult.groups[1]?.value ?: ""
        }
    }

    private fun convertListTags(html: String): String {
        var result = html
        // Unordered lists are replaced first, and ordered lists are then replaced in that result.
        result = convertUnorderedList(result)
        result = convertOrderedList(result)
        return result
    }

    private fun convertOrderedList(html: String): String {
        val orderedListRegex = "<ol\\s*>(.*?)</ol>".toRegex(setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))
        return html.replace(orderedListRegex) { matchResult ->
            val content = matchResult.groups[1]?.value ?: ""
            val listItems = extractListItems(content)
            // Numbering starts at 1 and every item follows a newline, so
            // <ol><li>A</li><li>B</li></ol> becomes "\n1. A\n2. B". The prefix is still added when
            // there are no li items, leaving a single newline.
            listItems.mapIndexed { index, item -> "${index + 1}. $item" }.joinToString("\n", "\n")
        }
    }

    private fun convertStrongTags(html: String): String {
        val strongRegex = "<strong\\s*>(.*?)</strong>".toRegex(RegexOption.IGNORE_CASE)
        return html.replace(strongRegex) { matchResult ->
            val content = matchResult.groups[1]?.value ?: ""
            "<text transform=\"emphasis\">$content</text>"
        }
    }

    private fun convertUnorderedList(html: String): String {
        val unorderedListRegex = "<ul\\s*>(.*?)</ul>".toRegex(setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))
        return html.replace(unorderedListRegex) { matchResult ->
            val content = matchResult.groups[1]?.value ?: ""
            val listItems = extractListItems(content)
            // Same layout as the ordered list, but with a bullet: items A and B give "\n• A\n• B".
            listItems.joinToString("\n", "\n") { item -> "\u2022 $item" }
        }
    }

    private fun extractListItems(listContent: String): List<String> {
        val liRegex = "<li\\s*>(.*?)</li>".toRegex(setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))
        return liRegex.findAll(listContent)
            .map { it.groups[1]?.value ?: "" }
            .map { convert(it).text.trim() }
            .toList()
    }

    fun convert(html: String): FujiClickableTextValue {
        var text = html

        text = convertBreakTags(text)
        text = convertEmphasisTags(text)  // <b> tags
        text = convertStrongTags(text)
        text = convertEmTags(text)
        text = convertItalicTags(text)
        text = convertAnchorTags(text)
        // Lists are converted last, after the inline tags inside them have already been rewritten.
        text = convertListTags(text)

        return FujiClickableTextValue(text = text)
    }

    /**
     * Removes the same tags instead of converting them and returns trimmed plain text. For
     * example, <b>Hi</b><br>there gives "Hi there".
     */
    fun sanitize(html: String): String {
        var sanitized = html

        val brRegex = "<br\\s*/?>".toRegex(RegexOption.IGNORE_CASE)
        sanitized = sanitized.replace(brRegex, " ")

        val bPairRegex = "</?b\\s*>".toRegex(RegexOption.IGNORE_CASE)
        sanitized = sanitized.replace(bPairRegex, "")

        val strongPairRegex = "</?strong\\s*>".toRegex(RegexOption.IGNORE_CASE)
        sanitized = sanitized.replace(strongPairRegex, "")

        val emPairRegex = "</?em\\s*>".toRegex(RegexOption.IGNORE_CASE)
        sanitized = sanitized.replace(emPairRegex, "")

        val iPairRegex = "</?i\\s*>".toRegex(RegexOption.IGNORE_CASE)
        sanitized = sanitized.replace(iPairRegex, "")

        // Opening anchors with any attributes are removed whole, so link targets are discarded and
        // only the link text stays.
        val aStartRegex = "<a\\s+[^>]*>".toRegex(RegexOption.IGNORE_CASE)
        sanitized = sanitized.replace(aStartRegex, "")

        val aEndRegex = "</a\\s*>".toRegex(RegexOption.IGNORE_CASE)
        sanitized = sanitized.replace(aEndRegex, "")

        val ulPairRegex = "</?ul\\s*>".toRegex(RegexOption.IGNORE_CASE)
        sanitized = sanitized.replace(ulPairRegex, "")

        val olPairRegex = "</?ol\\s*>".toRegex(RegexOption.IGNORE_CASE)
        sanitized = sanitized.replace(olPairRegex, "")

        val liPairRegex = "</?li\\s*>".toRegex(RegexOption.IGNORE_CASE)
        sanitized = sanitized.replace(liPairRegex, "")

        // List markup leaves no bullets or numbers, so items run straight into the surrounding
        // text.
        return sanitized.trim()
    }
}
