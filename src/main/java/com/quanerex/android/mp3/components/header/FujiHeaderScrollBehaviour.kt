/*
 * Tracks how far a header has collapsed, from nested scroll events. onPostScroll adds up the
 * consumed vertical scroll into an offset. It turns the offset into a 0 to 1 fraction of
 * headerSize and reports only changed values through onProgressChange. The saver stores size,
 * offset and progress so the state survives recreation, while the callback is passed in again on
 * restore.
 */
package com.quanerex.android.mp3.components.header

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * headerSize defaults to 0, and while it is not positive the progress stays 0. It is internal and
 * mutable, so module code must set it before progress can move.
 */
@Deprecated("This class is deprecated. Please use standard scroll behavior or Andes components.")
class FujiHeaderScrollBehaviour(
    internal var headerSize: Float = 0f,
    private var scrollOffset: Float = 0f,
    private var scrollProgress: Float = 0f,
    private val onProgressChange: (Float) -> Unit
) : NestedScrollConnection {

    private fun setScrollProgress(value: Float) {
        // Repeated values, such as 1f while the header stays fully collapsed, do not fire the
        // callback again.
        if (scrollProgress != value) {
            scrollProgress = value
            onProgressChange(value)
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // scrollOffset accumulates the negative of the consumed vertical scroll;
        // progress is that offset clamped to [0, headerSize] as a fraction of headerSize.
        scrollOffset -= consumed.y
        // With headerSize 200, consumed.y of -50 gives offset 50 and progress 0.25. An offset of
        // 300 clamps to 1, and a negative offset clamps to 0. The offset itself is not clamped, so
        // scroll past 200 must be reversed before progress drops.
        setScrollProgress(
            if (headerSize > 0)
                scrollOffset
                    .coerceAtMost(headerSize)
                    .coerceAtLeast(0f)
                    .div(headerSize)
            else 0f
        )

        // The default implementation returns Offset.Zero, so none of the leftover scroll is taken
        // here.
        return super.onPostScroll(consumed, available, source)
    }

    companion object {
        private const val HEADER_SIZE_KEY = "header_size"
        private const val SCROLL_PROGRESS_KEY = "scroll_progress"
        private const val SCROLL_OFFSET_KEY = "scroll_offset"

        /**
         * A missing or non-Float entry restores as 0f.
         */
        internal fun saver(onProgressChange: (Float) -> Unit): Saver<FujiHeaderScrollBehaviour, Map<String, Any>> = Saver(
            save = { behaviour ->
                mapOf(
                    HEADER_SIZE_KEY to behaviour.headerSize,
                    SCROLL_PROGRESS_KEY to behaviour.scrollProgress,
                    SCROLL_OFFSET_KEY to behaviour.scrollOffset
                )
            },
            restore = { map ->
                FujiHeaderScrollBehaviour(
                    headerSize = map[HEADER_SIZE_KEY] as? Float ?: 0f,
                    scrollProgress = map[SCROLL_PROGRESS_KEY] as? Float ?: 0f,
                    scrollOffset = map[SCROLL_OFFSET_KEY] as? Float ?: 0f,
                    onProgressChange = onProgressChange
                )
            }
        )
    }
}
