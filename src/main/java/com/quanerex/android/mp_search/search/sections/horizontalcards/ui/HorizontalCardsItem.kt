/*
 * Shows one card of a horizontal row in a box of fixed width, whose height comes from a pixel
 * count shared through an IntRef and converted to dp in the given measure scope; a click hands the
 * card, its event data and the context to onItemClick.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp_search.search.commons.data.SearchCard
import kotlin.jvm.internal.Ref

@Composable
internal fun LazyItemScope.HorizontalCardsItem(
    index: Int,
    items: List<SearchCard>,
    itemWidthDp: Dp,
    subcomposeLayout: SubcomposeMeasureScope,
    calculatedHeight: Ref.IntRef,
    onItemClick: (SearchCard, Map<String, Any>?, Context) -> Unit,
    context: Context
) {
    // Throws when index is outside items.
    val item = items[index]

    // calculatedHeight is read when this item composes, so its value at that moment sets the box
    // height.
    Box(
        modifier = Modifier
            .width(itemWidthDp)
            .height(with(subcomposeLayout) { calculatedHeight.element.toDp() })
    ) {
        HorizontalCardItem(
            card = item,
            onClick = { onItemClick(item, item.eventData, context) },
            null
        )
    }
}
