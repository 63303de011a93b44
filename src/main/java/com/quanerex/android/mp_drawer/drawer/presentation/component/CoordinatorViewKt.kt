/*
 * Lays out a collapsible header above a scrolling body. The header shrinks as the body is scrolled
 * up and grows back when the body has no more room to scroll down. The header's full height is
 * measured once per key. After that, its height is pinned to drawerCurrentOffset, which stays
 * between the collapsed height from headerHeight and that full height. A nested scroll connection
 * on the Column sends upward deltas to the header before the body and sends leftovers back to the
 * header after the body. The header gets an animated 0..1 openness factor, and the body gets the
 * shared ScrollState.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity

import com.quanerex.android.mp3.components.performance.FujiComposePerformance

@Composable
public fun CoordinatorView(
    key: Any,
    headerHeight: Dp,
    headerContent: @Composable (scrollFactor: Float, headerHeightPx: Dp, modifier: Modifier) -> Unit,
    bodyContent: @Composable (scrollState: ScrollState) -> Unit
): Unit = FujiComposePerformance.Trace("CoordinatorView", headerHeight) {
    val localDensity = LocalDensity.current
    // Full measured header height in pixels. 0 means not yet measured, and it returns to 0
    // whenever key changes, so the next layout measures again.
    var drawerHeight by remember(key) { mutableStateOf(0f) }
    var drawerCurrentOffset by remember { mutableStateOf(0f) }
    val drawerHeightPx: Float = with(localDensity) { headerHeight.toPx() }
    // Fraction of the way between the collapsed height and the measured full height
    val drawerOffsetFactor = remember(key) {
        // Example: collapsed 100px, full 300px and current 200px give (200-100)/(300-100) = 0.5,
        // where 1 is fully open and 0 fully collapsed.
        derivedStateOf { (drawerCurrentOffset - drawerHeightPx) / (drawerHeight - drawerHeightPx) }
    }
    // Animates toward the factor, so headerContent sees a smooth value instead of per-event jumps.
    val current = animateFloatAsState(
        targetValue = drawerOffsetFactor.value,
        label = "current_offset"
    )
    val scrollState = rememberScrollState()
    val nestedScrollConnection = remember(key) {
        object : NestedScrollConnection {

            // When scrolling up, consume the scroll events to collapse the drawer first
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                return if (available.y < 0) {
                    // Example: offset 150px, collapsed 100px and y of -80 consume -50, leaving -30
                    // for the body to scroll.
                    consumeScroll(available.y)
                } else {
                    Offset.Zero
                }
            }

            // Use the scroll left over by the child to resize the drawer
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Runs after the body, so a downward delta only arrives here once the body cannot
                // scroll further, and it then opens the header.
                return consumeScroll(available.y)
            }

            // Animate the drawer to the correct state when the fling is released
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // A factor of exactly 0 or 1 is already at an end and is left alone; the
                // assignments below move the header at once rather than gradually.
                if (drawerOffsetFactor.value < 1f && drawerOffsetFactor.value > 0.5f) {
                    // We snap the drawer to the expanded state

                    drawerCurrentOffset = drawerHeight
                    val delta = drawerHeight - drawerCurrentOffset
                    scrollState.animateScrollBy(delta)
                } else if (drawerOffsetFactor.value > 0f && drawerOffsetFactor.value <= 0.5f) {
                    // We snap the drawer to the collapsed state
                    drawerCurrentOffset = drawerHeightPx
                    val delta = drawerHeightPx - drawerCurrentOffset
                    scrollState.animateScrollBy(delta)
                }
                return super.onPostFling(consumed, available)
            }

            private fun consumeScroll(delta: Float): Offset {
                val prevDrawerOffset = drawerCurrentOffset
                // Clamping keeps the offset between the collapsed and full heights, and the
                // difference reports only what the header actually took.
                drawerCurrentOffset =
                    (drawerCurrentOffset + delta).coerceIn(drawerHeightPx, drawerHeight)
                val consumed = drawerCurrentOffset - prevDrawerOffset
                return Offset(0f, consumed)
            }
        }
    }
    val drawerModifier = Modifier.nestedScroll(nestedScrollConnection)
    Column(drawerModifier, verticalArrangement = Arrangement.Top) {
        val fillSize = Modifier.fillMaxWidth()
        val offsetModifier = when {
            // The height is pinned only after measurement and while not fully open; otherwise the
            // header keeps its natural height.
            drawerHeight != 0f && drawerCurrentOffset != drawerHeight -> fillSize.height(
                with(localDensity) { drawerCurrentOffset.toDp() }
            )

            else -> fillSize
        }
        // clipToBounds hides header content that does not fit the pinned height.
        val himModifier = offsetModifier
            .onSizeChanged { size ->
                // Record the full header height the first time it is measured
                if (drawerHeight == 0f) {
                    drawerHeight = size.height.toFloat()
                    drawerCurrentOffset = drawerHeight
                }
            }
            .clipToBounds()
        // headerHeight is passed through unchanged, in Dp.
        headerContent(current.value, headerHeight, himModifier)
        bodyContent(scrollState)
    }
}
