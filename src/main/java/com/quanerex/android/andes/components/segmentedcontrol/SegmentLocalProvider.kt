/*
 * Wraps the segments' content so each segment reads an AndesSegmentStyle whose size comes from the
 * control's merged style, keeping the color already provided by the enclosing composition. It is
 * invoked as a composable inside the segments subcomposition.
 */
package com.quanerex.android.andes.components.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.quanerex.android.andes.components.segmentedcontrol.segment.AndesSegmentStyle
import com.quanerex.android.andes.components.segmentedcontrol.segment.SegmentLocals

internal class SegmentLocalProvider(
    private val style: AndesSegmentedControlStyle3,
    private val content: @Composable () -> Unit
)  {
    @Composable
    operator fun invoke()  {
        CompositionLocalProvider(
            SegmentLocals.LocalSegmentStyle provides AndesSegmentStyle(
                size = style.size.segmentedSize,
                color = SegmentLocals.LocalSegmentStyle.current.color
            )
        ) {
           content()
        }
    }

}
