/*
 * Renders a short HTML snippet as Compose text with tappable links. The HTML is parsed once per
 * input string into an AnnotatedString and a list of LinkInfo ranges, with bold and italic turned
 * into span styles. If a whole-text click handler is given, ClickableText draws the text and
 * matches tap offsets against the ranges. Otherwise the ranges become ClickableLinks for
 * AndesText. Both paths end in handleLinkClick, which tracks the tap and then opens the link.
 */
package com.quanerex.android.remedy.widgetsx

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Html
import android.text.style.StyleSpan
import android.text.style.URLSpan

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.ClickableLinks
import com.quanerex.android.andes.components.text.LinkSpan
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remedy.RemedyResources
import com.quanerex.android.remedy.core.activities.KycWebViewActivity
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.utils.ChallengeDataProvider

/**
 * Each null link callback falls back to a default intent or tracker inside handleLinkClick. A
 * non-null onTextClick selects the ClickableText path instead of AndesText.
 */
@Composable
fun LinkableLabelX(
    modifier: Modifier = Modifier,
    htmlText: String,
    textStyle: AndesTextStyle = AndesTheme.typography.textStyles.body.regular,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    color: Color? = null,
    size: TextUnit? = null,
    onUrlClick: ((Context, String) -> Unit)? = null,
    onDeepLinkClick: ((Context, String) -> Unit)? = null,
    onTrackEvent: ((Context, String, Map<String, Any?>) -> Unit)? = null,
    onErrorClick: ((Context, String, String) -> Unit)? = null,
    onTextClick: (() -> Unit)? = null
) {
    val actualTextStyle = textStyle
    // Nulls become Unspecified so the merged TextStyle below inherits from textStyle rather than
    // overriding it; the AndesText branch instead defaults alignment to Start.
    val actualTextAlign = textAlign ?: TextAlign.Unspecified
    val actualColor = color ?: Color.Unspecified
    val actualSize = size ?: TextUnit.Unspecified
    val context = LocalContext.current

    // Keyed only on htmlText, so parsing reruns only when the markup changes.
    val (annotatedString, linkInfoList) = remember(htmlText) {
        // Whitespace-only input counts as blank too, giving empty text and no links on both render
        // paths.
        if (htmlText.isBlank()) {
            AnnotatedString("") to emptyList<LinkInfo>()
        } else {
            val spanned = Html.fromHtml(htmlText)
            // Span positions from the Spanned index this string directly, so they can be reused as
            // AnnotatedString ranges.
            val plainText = spanned.toString()
            val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
            val styleSpans = spanned.getSpans(0, spanned.length, StyleSpan::class.java)
            val linkInfos = mutableListOf<LinkInfo>()

            val annotatedStringBuilder = buildAnnotatedString {
                append(plainText)

                // 1. Apply style spans (bold, italic)
                for (span in styleSpans) {
                    val start = spanned.getSpanStart(span)
                    val end = spanned.getSpanEnd(span)
                    // Only BOLD and ITALIC map to a SpanStyle; any other style value adds nothing.
                    when (span.style) {
                        Typeface.BOLD -> addStyle(
                            style = SpanStyle(fontWeight = FontWeight.Bold),
                            start = start,
                            end = end
                        )
                        Typeface.ITALIC -> addStyle(
                            style = SpanStyle(fontStyle = FontStyle.Italic),
                            start = start,
                            end = end
                        )
                    }
                }

                // 2. Apply URL spans (links) without underline
                for (span in urlSpans) {
                    val start = spanned.getSpanStart(span)
                    val end = spanned.getSpanEnd(span)
                    val url = span.url

                    // Both click paths search this list in span order, so if two links share a
                    // range, the first one wins.
                    linkInfos.add(LinkInfo(start, end, url))

                    // The base string gives links no underline; color and underline come later
                    // from finalAnnotatedString or from AndesText's linkColor.
                    addStyle(
                        style = SpanStyle(textDecoration = TextDecoration.None),
                        start = start,
                        end = end
                    )
                }
            }

            annotatedStringBuilder to linkInfos
        }
    }

    if (onTextClick != null) {
        // Link styling goes onto a copy, leaving the remembered string untouched; the copy is
        // rebuilt on each recomposition.
        val finalAnnotatedString = buildAnnotatedString {
            append(annotatedString)

            linkInfoList.forEach { linkInfo ->
                addStyle(
                    style = SpanStyle(
                        color = AndesTheme.colors.text.link.primary,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = linkInfo.startIndex,
                    end = linkInfo.endIndex
                )
            }
        }

        // onClick receives the tapped character offset; for a link spanning 17 to 20, offsets 17
        // to 19 open it, while 20 or any non-link text calls onTextClick. In this branch, size is
        // applied as lineHeight.
        ClickableText(
            text = finalAnnotatedString,
            modifier = modifier,
            style = actualTextStyle.textStyle.merge(
                TextStyle(
                    color = actualColor,
                    textAlign = actualTextAlign,
                    lineHeight = actualSize
                )
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            onClick = { offset ->
                val clickedLink = linkInfoList.find { linkInfo ->
                    offset >= linkInfo.startIndex && offset < linkInfo.endIndex
                }

                clickedLink?.let { linkInfo ->
                    handleLinkClick(
                        context = context,
                        urlString = linkInfo.url,
                        onUrlClick = onUrlClick,
                        onDeepLinkClick = onDeepLinkClick,
                        onTrackEvent = onTrackEvent,
                        onErrorClick = onErrorClick
                    )
                } ?: onTextClick()
            }
        )
    } else {
        // With no links, clickableLinks stays null and AndesText gets no link handling.
        val clickableLinks = if (linkInfoList.isNotEmpty()) {
            val spans = linkInfoList.map { LinkSpan(it.startIndex, it.endIndex) }

            // LinkSpan carries only a range, so its start and end are matched back to a LinkInfo
            // to recover the URL; a span with no match does nothing.
            ClickableLinks(spans) { linkSpan ->
                val clickedLink = linkInfoList.find { linkInfo ->
                    linkSpan.start == linkInfo.startIndex && linkSpan.end == linkInfo.endIndex
                }

                clickedLink?.let { linkInfo ->
                    handleLinkClick(
                        context = context,
                        urlString = linkInfo.url,
                        onUrlClick = onUrlClick,
                        onDeepLinkClick = onDeepLinkClick,
                        onTrackEvent = onTrackEvent,
                        onErrorClick = onErrorClick
                    )
                }
            }
        } else null

        AndesText(
            text = annotatedString,
            modifier = modifier,
            style = actualTextStyle,
            textAlign = textAlign ?: TextAlign.Start,
            maxLines = maxLines,
            clickableLinks = clickableLinks,
            color = actualColor,
            size = actualSize,
            linkColor = AndesTheme.colors.text.link.primary
        )
    }
}

/**
 * The empty onTextClick sends this preview through the ClickableText branch.
 */
@Preview(showBackground = true)
@Composable
private fun LinkableLabelXPreview() {
    GlobalTheme {
        LinkableLabelX(
            modifier = Modifier.padding(16.dp),
            htmlText = "Por favor, vereja nuestro <a href=\"http://example.com/faq\">centro de ayuda</a> y nuestros <b>términos y condiciones</b>.",
            textAlign = TextAlign.Center,
            maxLines = 3,
            onTextClick = {
            }
        )
    }
}

/**
 * With no onTextClick, this preview uses the AndesText branch.
 */
@Preview(showBackground = true)
@Composable
private fun LinkableLabelXComplexPreview() {
    GlobalTheme {
        LinkableLabelX(
            modifier = Modifier.padding(16.dp),
            htmlText = "Consulta nuestro <a href=\"http://faq.example\">FAQ</a> y <b>condiciones</b> <i>aquí</i>.",
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LinkableLabelXEmptyPreview() {
    GlobalTheme {
        LinkableLabelX(
            modifier = Modifier.padding(16.dp),
            htmlText = ""
        )
    }
}

/**
 * Runs for every link tap from either path. It records a CHALLENGE/TAP event first, then routes
 * the string: http-prefixed strings go to onUrlClick or KycWebViewActivity, and anything else is
 * treated as a deep link.
 */
private fun handleLinkClick(
    context: Context,
    urlString: String,
    onUrlClick: ((Context, String) -> Unit)?,
    onDeepLinkClick: ((Context, String) -> Unit)?,
    onTrackEvent: ((Context, String, Map<String, Any?>) -> Unit)?,
    onErrorClick: ((Context, String, String) -> Unit)?
) {
    // Built before the callback check, so ChallengeDataProvider is queried on every tap, even when
    // onTrackEvent handles the tracking.
    val tracking = mapOf(
        "component" to "linkable_label",
        "id" to ChallengeDataProvider.getInstance(context).getId(),
        "initiative" to ChallengeDataProvider.getInstance(context).getFlowData().getInitiative(),
        "kyc_flow_id" to ChallengeDataProvider.getInstance(context).getKycFlowId(),
        "link" to urlString
    )

    // Tracking comes before navigation, so the tap is recorded even if opening the link then
    // fails.
    if (onTrackEvent != null) {
        onTrackEvent(context, "CHALLENGE/TAP", tracking)
    } else {
        RemedyTracker.trackEvent("CHALLENGE/TAP", null, tracking)
    }
    try {
        // This is a plain prefix check, so https also matches, as does any text starting with
        // those four letters.
        if (urlString.startsWith("http")) {
            if (onUrlClick != null) {
                onUrlClick(context, urlString)
            } else {
                val intent = KycWebViewActivity.createIntent(context, urlString, null, false)
                context.startActivity(intent)
            }
        } else {
            if (onDeepLinkClick != null) {
                onDeepLinkClick(context, urlString)
            } else {
                val deepLinkIntent = SafeIntent(context, Uri.parse(urlString))
                context.startActivity(deepLinkIntent)
            }
        }
    } catch (e: android.content.ActivityNotFoundException) {
        val errorMsg = "ActivityNotFoundException in LinkSpan for URL: $urlString"
        // A caller-supplied onErrorClick replaces both the error tracking and the home redirect.
        if (onErrorClick != null) {
            onErrorClick(context, urlString, errorMsg)
        } else {
            RemedyTracker.trackErrorWithVerbose(context, "URL_ERROR", errorMsg)
            // Fallback: Sempre vai para deeplink da Home
            val remedyHomeDeepLink = context.getString(RemedyResources.remedy_deep_link_home)
            val homaIntent = SafeIntent(context, Uri.parse(remedyHomeDeepLink))
            // This start sits inside the catch block, so a failure here is not caught by this
            // function.
            context.startActivity(homaIntent)
        }
    }
}
