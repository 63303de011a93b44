/*
 * Shows a support section as a vertical list of items and reports each item's tracking events the
 * first time it becomes visible. Each item is drawn by Support inside a VisibilityTracker, whose
 * callback checks a remembered map of reported item ids before forwarding events to onVisible. The
 * map is held for as long as this composable stays in composition, so an item scrolled back into
 * view is not reported again.
 */
package com.quanerex.android.mp_search.search.sections.support.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp_search.search.commons.data.Text
import com.quanerex.android.mp_search.search.sections.support.data.SupportSectionContent
import com.quanerex.android.mp_search.search.tracking.ui.VisibilityTracker
import com.quanerex.android.mp_search.search.uistorage.support.data.Support

@Composable
fun SupportCategory(
    content: SupportSectionContent?,
    modifier: Modifier = Modifier,
    onSupportAction: ((text: String, context: Context, event: Map<String, Any?>?) -> Unit)? = null,
    onVisible: ((eventList: List<Map<String, Any?>>) -> Unit)? = null
) {
    // Null content or a null item list renders nothing, while an empty list still renders an empty
    // column.
    val items = content?.items
    // Items whose visibility has already been reported
    val trackedData = remember { mutableStateMapOf<String, Boolean>() }
    if (items != null) {
        FujiView(FujiViewState.Ready(Unit)) {
            Column(
                modifier = modifier
                    .testTag("support_category_view")
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                // Remembering the lambda per item and callback keeps it stable across
                // recompositions, and rebuilding it cannot cause a repeat report because the map
                // of reported ids is shared.
                items.forEach { item ->
                    val onVisibleForItem = remember(item, onVisible) {
                        { report: Boolean ->
                            item.trackingData?.takeIf { !trackedData.containsKey(item.id) && report }?.let { trackingData ->
                                trackedData[item.id] = true
                                // This runs only when report is true, the item has trackingData
                                // and its id is not yet recorded. A null event becomes an empty
                                // map, so two trackingData entries always yield a two-element
                                // list.
                                onVisible?.invoke(trackingData.map { eventData -> eventData.event.orEmpty() })
                            }
                            // Forces the lambda's result to Unit instead of the value of the let
                            // expression.
                            Unit
                        }
                    }
                    VisibilityTracker(0.01f, onVisibleForItem) {
                        Support(item, onSupportAction)
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SupportCategoryPreview() {
    val item = Support(
        "1",
        Text(text = "Não encontrou o que precisa? Fale conosco!"),
        deeplink = "exampleapp://cx/chat?title=Contato&url=https://www.support.example/ajuda/chat/v2"
    )
    SupportCategory(content = SupportSectionContent(null, listOf(item)))
}
