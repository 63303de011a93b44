/*
 * Tracks whether a collapsing header is hidden and how far it has been pushed, using nested scroll
 * events from a child scrollable and keeping the results as Compose state that readers recompose
 * on. The handler never consumes any scroll, and the offset only grows toward maxOffsetPx or drops
 * straight back to zero.
 */
package com.quanerex.android.andes.components.header

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

internal class AndesHeaderScrollState : HeaderScrollBehavior {

    val isHeaderHidden = mutableStateOf(false)

    val offsetPx = mutableFloatStateOf(0f)

    val maxOffsetPx = 50f

    val nestedScrollConnection = NestedScrollHandler()

    inner class NestedScrollHandler : NestedScrollConnection {

        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (available.y < 0) {
                isHeaderHidden.value = true
                // Here available.y is negative, so subtracting it adds to the offset: an offset of
                // 40 with available.y of -20 gives 60, which is clamped to 50.
                offsetPx.floatValue = (offsetPx.floatValue - available.y)
                    .coerceAtMost(maxOffsetPx)
            }
            return Offset.Zero
        }

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            // The header is reset only when some scroll was consumed and a downward remainder is
            // left over.
            if (consumed.y != 0f && available.y != 0f) {
                if (available.y > 0f) {
                    isHeaderHidden.value = false
                    offsetPx.floatValue = 0f
                }
            } else if (consumed.y < 0) {
                isHeaderHidden.value = true
                offsetPx.floatValue = (offsetPx.floatValue - consumed.y)
                    .coerceAtMost(maxOffsetPx)
            }

            return super.onPostScroll(consumed, available, source)
        }
    }
}
