/*
 * Renders a string as Compose text, first deciding whether it carries HTML, either as literal tags
 * or in escaped or encoded form. HTML text is decoded through a chain of unicode-escape, percent
 * and entity decoders. Tags are then stripped and anchor links are extracted with their offsets
 * into the stripped text, so the clickable spans line up with what is shown. SetupText applies the
 * caller's block to an HtmlConfig, builds Plain or Html content and hands it to RenderComponent,
 * which calls AndesText with or without a style. Decoding or parsing failures are logged and
 * nothing is rendered.
 */
package com.quanerex.android.instore.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.ClickableLinks
import com.quanerex.android.andes.components.text.LinkSpan
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.commons.logging.Log
import java.net.URLDecoder
import java.util.regex.Pattern

/**
 * [TextContent] represents the internal visual state of an HTML- or plain-text
 * component. It acts as the bridge between all preprocessing work (decoding,
 * sanitization, link extraction) and the final composable rendering.
 */
private sealed class TextContent {

    /**
     * Carries the tag-stripped text, its link offsets and the caller's settings; buildHtmlContent
     * always sets style to null, and RenderHtml derives the style from textAlign instead.
     */
    data class Html(
        val parseResult: HtmlParseResult,
        val onLinkClick: ((String) -> Unit)?,
        val modifier: Modifier,
        val style: AndesTextStyle?,
        val maxLines: Int?,
        val textAlign: TextAlign?,
        val colorLink: Color,
    ) : TextContent()

    /**
     * SetupText builds this with a null style, so RenderPlain uses AndesText's default style for
     * it.
     */
    data class Plain(
        val text: String,
        val modifier: Modifier,
        val style: AndesTextStyle?,
        val maxLines: Int?,
    ) : TextContent()
}

object AndesHtmlText {

    private val TAG = AndesHtmlText::class.simpleName

    /**
     * Percent-encoded fragments whose presence makes containsHtml treat text as HTML even without
     * literal angle brackets; they are compared against the lowercased text.
     */
    private val encodedMarkers = listOf(
        "%3c", "%3C", "%3e", "%3E", "%3a", "%3A",
        "%2f", "%2F", "%22", "%27", "%26", "%3d",
        "%3D", "%c3%", "%c2%", "%e2%", "+%", "%+",
    )

    @Composable
    fun SetupText(
        text: String?,
        block: HtmlConfig.() -> Unit,
    ) {
        // Null or blank text renders nothing, and the config block is never applied.
        if (text.isNullOrBlank()) return

        // Only config and content preparation are wrapped, so a failure there is logged and skips
        // rendering, while exceptions thrown during rendering are not caught here.
        runCatching {
            val config = HtmlConfig().apply(block)

            if (containsHtml(text)) {
                buildHtmlContent(text, config)
            } else {
                TextContent.Plain(
                    text = text,
                    modifier = config.modifier,
                    style = null,
                    maxLines = config.maxLines,
                )
            }
        }.onFailure {
            Log.error(it)
        }.getOrNull()?.let { RenderComponent(it) }
    }

    @Composable
    private fun RenderComponent(content: TextContent) {
        when (content) {
            is TextContent.Html -> RenderHtml(content)
            is TextContent.Plain -> RenderPlain(content)
        }
    }

    @Composable
    private fun RenderHtml(content: TextContent.Html) {
        val parsedData = remember(content.parseResult) { content.parseResult }
        // A non-null textAlign replaces content.style entirely with a style that sets only the
        // alignment; otherwise content.style is used, which may be null.
        val finalStyle = content.textAlign?.let {
            AndesTextStyle(textAlign = it)
        } ?: content.style

        // Null when no anchor had a usable href, so AndesText receives no clickable links at all.
        val links = when {
            parsedData.links.isEmpty() -> null
            else -> {
                // Each span keeps the index of its entry in parsedData.links, which is how the
                // index-based click callback below finds the url again; getOrNull ignores an
                // out-of-range index.
                val linkSpans = parsedData.links.map {
                    LinkSpan(
                        start = it.startIndex,
                        end = it.endIndex,
                    )
                }

                // Maps the clicked link position back to its url
                val onLinkClick: (Int) -> Unit = remember(content, parsedData) {
                    { index ->
                        parsedData.links.getOrNull(index)?.url?.let { url ->
                            content.onLinkClick?.invoke(url)
                        }
                    }
                }

                ClickableLinks(
                    links = linkSpans,
                    onLinkClick = onLinkClick,
                )
            }
        }

        val htmlLinkColor = content.colorLink.takeIf { it != Color.Unspecified }
            ?: AndesTheme.colors.text.link.default

        // The two calls differ only in passing style, so a null style leaves AndesText on its own
        // default.
        finalStyle?.let { style ->
            AndesText(
                text = parsedData.annotatedString,
                modifier = content.modifier,
                maxLines = content.maxLines,
                style = style,
                clickableLinks = links,
                htmlLinkColor = htmlLinkColor,
            )
        } ?: run {
            AndesText(
                text = parsedData.annotatedString,
                modifier = content.modifier,
                maxLines = content.maxLines,
                clickableLinks = links,
                htmlLinkColor = htmlLinkColor,
            )
        }
    }

    @Composable
    private fun RenderPlain(content: TextContent.Plain) {
        if (content.style != null) {
            AndesText(
                text = content.text,
                modifier = content.modifier,
                style = content.style,
                maxLines = content.maxLines,
            )
        } else {
            AndesText(
                text = content.text,
                modifier = content.modifier,
                maxLines = content.maxLines,
            )
        }
    }

    /**
     * Returns null when a decoder fails or parsing throws, and SetupText then renders nothing.
     */
    private fun buildHtmlContent(text: String, config: HtmlConfig): TextContent.Html? =
        runCatching {

            val decodeContent = DecoderChain.decodeAll(text) ?: return@runCatching null

            // Line breaks must become newlines before parseLinks, because its tag stripping would
            // otherwise delete them and join the lines.
            val cleanedText = decodeContent.replace(HtmlLinkParser.lineBreakRegex, "\n")

            val parseResult = HtmlLinkParser.parseLinks(html = cleanedText)

            // The annotated string holds plain text without spans; link styling comes from the
            // ClickableLinks passed to AndesText.
            val annotatedString = buildAnnotatedString {
                append(parseResult.first)
            }

            HtmlParseResult(
                annotatedString = annotatedString,
                links = parseResult.second,
            )
        }.onFailure {
            Log.error(it)
        }.getOrNull()?.let { parsed ->
            TextContent.Html(
                parseResult = parsed,
                onLinkClick = config.onLinkClick,
                style = null,
                maxLines = config.maxLines,
                modifier = config.modifier,
                textAlign = config.textAlign,
                colorLink = config.colorLink,
            )
        }

    /**
     * Heuristic with false positives: "a < b > c" or "100%3d" both count as HTML; if the check
     * throws, the text is treated as plain.
     */
    private fun containsHtml(text: String): Boolean =
        runCatching {
            (text.contains("<") && text.contains(">")) ||
                    text.contains("<a ") || text.contains("<A ") ||
                    text.contains("href=") || text.contains("HREF=") ||
                    encodedMarkers.any { text.lowercase().contains(it) }
        }.onFailure {
            Log.error(it)
        }.getOrNull() == true

    class HtmlConfig {
        var onLinkClick: ((String) -> Unit)? = null
        var modifier: Modifier = Modifier
        var maxLines: Int? = null
        var textAlign: TextAlign? = null
        /**
         * Stays Color.Unspecified, which RenderHtml replaces with the theme's default link color.
         */
        val colorLink: Color = Color.Unspecified
    }
}

private data class HtmlParseResult(
    val annotatedString: AnnotatedString,
    val links: List<HtmlLinkInfo>,
)

/**
 * startIndex is inclusive and endIndex exclusive, both measured in the tag-stripped text built by
 * parseLinks.
 */
private data class HtmlLinkInfo(
    val startIndex: Int,
    val endIndex: Int,
    val url: String?,
    val text: String,
)

private object HtmlLinkParser {

    /**
     * Group 1 is the quoted href value and is null for an anchor without href; group 2 is the
     * non-greedy inner text; DOTALL lets an anchor span lines.
     */
    private val anchorPattern = Pattern.compile(
        "<a(?:\\s+[^>]*href\\s*=\\s*[\"']([^\"']*)[\"'][^>]*|[^>]*)>(.*?)</a>",
        Pattern.CASE_INSENSITIVE or Pattern.DOTALL,
    )

    val lineBreakRegex = Regex("<br\\s*/?>", RegexOption.IGNORE_CASE)
    private val tagRegex = Regex("<[^>]*>")

    /**
     * Copies the text between anchors without tags, then each anchor's inner text, recording
     * offsets as it goes; for "Hi <b>x</b> <a href='u'>go</a>" the result is "Hi x go" with one
     * link from 5 to 7 for url "u".
     */
    fun parseLinks(html: String): Pair<String, List<HtmlLinkInfo>> {
        val links = mutableListOf<HtmlLinkInfo>()
        val cleanHtml = StringBuilder()
        val matcher = anchorPattern.matcher(html)
        var lastEnd = 0

        while (matcher.find()) {
            val prefix = html.substring(lastEnd, matcher.start())
            cleanHtml.append(prefix.replace(tagRegex, ""))

            val position = cleanHtml.length
            // Inner text is appended verbatim, so any tags inside an anchor stay in the output and
            // count toward the offsets.
            val linkText = matcher.group(2).orEmpty()

            cleanHtml.append(linkText)

            // An anchor with a missing or blank href keeps its text but gets no link entry.
            val link = matcher.group(1)?.trim()?.takeIf { it.isNotBlank() }
            link?.let {
                links += HtmlLinkInfo(
                    startIndex = position,
                    endIndex = position + linkText.length,
                    url = it,
                    text = linkText,
                )
            }

            lastEnd = matcher.end()
        }

        // Text after the last anchor, or all of it when there is none, is stripped of tags the
        // same way.
        if (lastEnd < html.length) {
            val tail = html.substring(lastEnd)
            cleanHtml.append(tail.replace(tagRegex, ""))
        }

        return cleanHtml.toString() to links
    }
}

internal sealed class DecodeResult {
    data class Success(val value: String) : DecodeResult()
    data class Failure(
        val original: String,
        val step: String,
        val error: Throwable,
    ) : DecodeResult()
}

private sealed interface ItemFactory {
    fun createItem(input: String): DecodeResult
}

private object UnicodeDecoder : ItemFactory {

    private val unicodeEscapeRegex = Regex(""".*\\u[0-9a-fA-F]{4}.*""")

    override fun createItem(input: String): DecodeResult {
        // Decodes only when a literal backslash-u-00 sequence occurs and the text has a
        // four-hex-digit escape; escapes not listed below are left untouched.
        if (!input.contains("\\u00") || !unicodeEscapeRegex.matches(input)) {
            return DecodeResult.Success(input)
        }

        return runCatching {
            val decoded = input
                .replace("\\u003c", "<")
                .replace("\\u003C", "<")
                .replace("\\u003e", ">")
                .replace("\\u003E", ">")
                .replace("\\u0026", "&")
                .replace("\\u0022", "\"")
                .replace("\\u0027", "'")
                .replace("\\u002f", "/")
                .replace("\\u002F", "/")

            decoded
        }.fold(
            onSuccess = { DecodeResult.Success(it) },
            onFailure = { DecodeResult.Failure(input, "JsonDecoder", it) },
        )
    }
}

private object UrlDecoder : ItemFactory {

    private val percentEncodingRegex = Regex(""".*%[0-9a-fA-F]{2}.*""")

    override fun createItem(input: String): DecodeResult {
        // Text without a percent followed by two hex digits passes through unchanged, which also
        // keeps a bare '+' from being turned into a space.
        if (!input.contains("%") || !percentEncodingRegex.matches(input)) {
            return DecodeResult.Success(input)
        }

        return runCatching {
            var current = input
            var iteration = 0
            val maxIterations = 3

            // Decodes repeatedly to unwrap text that was encoded more than once
            while (iteration < maxIterations && percentEncodingRegex.matches(current)) {
                val decoded = try {
                    URLDecoder.decode(current, "UTF-8")
                } catch (e: Exception) {
                    // If this retry also throws, for example on "%zz", runCatching reports a
                    // Failure and DecoderChain drops the whole text.
                    val preprocessed = current.replace("+", "%20")
                    URLDecoder.decode(preprocessed, "UTF-8")
                }

                if (decoded == current) break

                current = decoded
                iteration++
            }

            current
        }.fold(
            onSuccess = { DecodeResult.Success(it) },
            onFailure = { DecodeResult.Failure(input, "UrlDecoder", it) },
        )
    }
}

private object HtmlEntityDecoder : ItemFactory {

    override fun createItem(input: String): DecodeResult {
        if (!input.contains("&")) {
            return DecodeResult.Success(input)
        }

        // Text with an ampersand but none of these markers is returned unchanged.
        val entityMarkers = listOf("&lt;", "&gt;", "&amp;", "&quot;", "&#", "&nbsp;", "&apos;")
        if (entityMarkers.none { input.contains(it) }) {
            return DecodeResult.Success(input)
        }

        return runCatching {
            var result = input

            // Unwraps double-escaped entities before decoding them
            if (result.contains("&amp;")) {
                // Turns doubly escaped entities into single ones first, so "&amp;lt;" ends as "<"
                // after the next step.
                result = result
                    .replace("&amp;lt;", "&lt;")
                    .replace("&amp;gt;", "&gt;")
                    .replace("&amp;quot;", "&quot;")
                    .replace("&amp;apos;", "&apos;")
                    .replace("&amp;amp;", "&amp;")
            }

            // "&amp;" is replaced last so that an ampersand it produces is not decoded again as
            // the start of another entity in this pass.
            result = result
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&apos;", "'")
                .replace("&nbsp;", " ")
                .replace("&amp;", "&")

            result = result.replace(
                regex = numericEntityPattern.toRegex()
            ) { entity ->
                val code = entity.groupValues.getOrNull(1)?.toIntOrNull()?.takeIf { it in 1..0x10FFFF }

                when (code) {
                    null -> entity.value
                    else -> String(Character.toChars(code))
                }
            }

            result
        }.fold(
            onSuccess = { DecodeResult.Success(it) },
            onFailure = { DecodeResult.Failure(input, "HtmlEntityDecoder", it) }
        )
    }

    private val numericEntityPattern = Pattern.compile("&#(\\d+);")
}

private object DecoderChain {

    /**
     * Order matters: unicode escapes are resolved first, so percent sequences and entities they
     * reveal are handled by the later decoders.
     */
    private val decoders = listOf(
        UnicodeDecoder,
        UrlDecoder,
        HtmlEntityDecoder,
    )

    fun decodeAll(input: String): String? {
        val finalValue = decoders.foldIndexed(input) { _, acc, decoder ->
            decoder.createItem(acc).let {
                when (it) {
                    is DecodeResult.Success -> it.value
                    is DecodeResult.Failure -> {
                        Log.error(it.error)
                        // Returns from decodeAll itself, out of the inline fold, so one failing
                        // decoder makes the whole result null after logging the error.
                        return null
                    }
                }
            }
        }
        return finalValue
    }
}
