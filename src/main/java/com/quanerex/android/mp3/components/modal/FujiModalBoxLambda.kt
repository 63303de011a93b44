/*
 * Shows a modal's pages side by side in a horizontally scrolling row, with a visible item count of
 * one, and draws each page through FujiModalPageLambda. The row's height is capped by the
 * enclosing BoxWithConstraints maxHeight. The caller's LazyListState drives both the scroll
 * position and the snapping, so whoever holds it can read or move the current page.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.mp3.components.utils.LazyRowWithFixedSize

/**
 * The properties, isFull and isDismissible values are passed unchanged to the page renderer for
 * every page.
 */
internal class FujiModalBoxLambda(
    private val contentScrollState: LazyListState,
    private val properties: FujiModalProperties,
    private val isFull: Boolean,
    private val isDismissible: Boolean,
) {
    /**
     * The opt-in is needed because this rememberSnapFlingBehavior overload is experimental
     * foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // The same state serves as the row's state and as the snap target, so a fling settles on
        // an item boundary.
        LazyRowWithFixedSize(
            maxHeight = scope.maxHeight,
            items = properties.pages,
            visibleItems = 1f,
            modifier = Modifier.fillMaxWidth(),
            flingBehavior = rememberSnapFlingBehavior(lazyListState = contentScrollState),
            state = contentScrollState,
        ) { page, index -> FujiModalPageLambda(properties, isFull, isDismissible).invoke(page, index) }
    }
}
