/*
 * Renders an FAQ section: a header plus a column of FAQ rows, or, while loading, three blank
 * placeholder rows under a header with an empty-text button, all passed to FujiView with a Loading
 * or Ready state. Visibility tracking starts at the header callback. It keeps the visible headers'
 * tracking data in remembered state. Once loading has ended and items exist, it merges that data
 * with each item's id and event data through HeaderEventMapper and passes the result to
 * onItemsVisibilityChanged. A LaunchedEffect keyed on isLoading sends the same merge when loading
 * ends, so items are reported even before the header signals.
 */
package com.quanerex.android.mp_search.search.sections.faqs.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp_search.search.commons.data.Button
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.commons.data.Text
import com.quanerex.android.mp_search.search.commons.ui.CategoryHeader
import com.quanerex.android.mp_search.search.sections.faqs.data.Faq
import com.quanerex.android.mp_search.search.sections.faqs.data.FaqsSectionContent
import com.quanerex.android.mp_search.search.tracking.HeaderEventMapper

@Composable
fun FaqsCategory(
    content: FaqsSectionContent? = null,
    isLoading: Boolean = false,
    modifier: Modifier = Modifier,
    onAction: ((String, Context, Map<String, Any>) -> Unit)? = null,
    onItemsVisibilityChanged: ((List<Map<String, Any?>>) -> Unit)? = null
) {
    // takeIf turns an empty list into null, so a loaded section with no items draws neither header
    // nor rows.
    val items = content?.items?.takeIf { it.isNotEmpty() }
    val skeletonItems = if (isLoading) {
        // Each placeholder is given only a title of 40 spaces.
        List(3) { Faq(title = Text(" ".repeat(40))) }
    } else {
        null
    }
    // While loading, the placeholders win even if content already has items; otherwise the real
    // items are used, or null.
    val faqItems = skeletonItems ?: items
    val faqsHeader = if (isLoading) {
        // The real header is ignored until loading ends; the loading header carries only a button
        // with empty text.
        Header(button = Button(text = ""))
    } else {
        content?.header
    }
    val state = if (isLoading) FujiViewState.Loading(Unit) else FujiViewState.Ready(Unit)
    FujiView(state) {
        Column(
            modifier = modifier
                .testTag("faqs_category_view")
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // Keyed by header id, so a header reported visible twice replaces its entry instead of
            // adding a second one; remember keeps the map across recompositions.
            val headersVisibilityTagsState = remember { mutableStateOf(emptyMap<String, Map<String, Any?>>()) }
            faqItems?.let {
                faqsHeader?.let {
                    CategoryHeader(
                        header = it,
                        modifier = Modifier.testTag("faqs_category_header"),
                        onVisibilityChanged = remember(isLoading, items, onItemsVisibilityChanged) {
                            { headerId: String, eventData: Map<String, Any?>, isVisible: Boolean ->
                                // Keeps the header's tracking data while it is visible and reports the merged items
                                headersVisibilityTagsState.value = if (isVisible) {
                                    // Visible: add or overwrite this header's event data.
                                    headersVisibilityTagsState.value + (headerId to eventData)
                                } else {
                                    // Hidden: drop the entry, so its data no longer joins later
                                    // merges.
                                    headersVisibilityTagsState.value - headerId
                                }
                                // Checks items rather than faqItems, so placeholder rows never
                                // reach tracking.
                                if (!isLoading && items != null && items.isNotEmpty()) {
                                    onItemsVisibilityChanged?.invoke(
                                        HeaderEventMapper.mergeWithHeaders(items, headersVisibilityTagsState.value.values) { faq ->
                                            faq.id to (faq.tracking?.event?.data
                                                ?: emptyMap())
                                        }
                                    )
                                }
                            }
                        },
                        onAction = onAction,
                        isLoading = isLoading
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("faqs_items"),
                    verticalArrangement = Arrangement.Top
                ) {
                    faqItems.forEach {
                        Faq(faq = it, onAction = onAction, isLoading = isLoading)
                    }
                }
            }
            // The effect reruns each time isLoading changes; on the switch to false it reports the
            // items with whatever header data is held, which is an empty collection if the header
            // has not yet reported itself visible.
            LaunchedEffect(isLoading) {
                if (!isLoading && items != null && items.isNotEmpty()) {
                    onItemsVisibilityChanged?.invoke(
                        HeaderEventMapper.mergeWithHeaders(items, headersVisibilityTagsState.value.values) { faq ->
                            faq.id to (faq.tracking?.event?.data
                                ?: emptyMap())
                        }
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun FaqsCategoryPreview() {
    // The preview shows the loaded state with a header titled and a three-item list.
    FaqsCategory(
        content = FaqsSectionContent(
            header = Header(
                id = "header",
                title = Text(text = "Perguntas frequentes"),
                button = Button(
                    text = "Mais perguntas"
                )
            ),
            items = (1..3).map {
                Faq(
                    id = it.toString(),
                    title = Text(text = "Loading text for skeleton"),
                    deeplink = "https://example.com/"
                )
            }.mapIndexed { index, faq ->
                when (index) {
                    // Only indexes 1 and 2 are retitled, giving rows "Loading text for skeleton",
                    // "Pagos", "Pix".
                    1 -> faq.copy(title = Text(text = "Pagos"))
                    2 -> faq.copy(title = Text(text = "Pix"))
                    else -> faq
                }
            }
        ),
        isLoading = false
    )
}
