package com.quanerex.android.everest_canvas.compose

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.quanerex.android.everest_canvas.core.base.size.SizeResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * A size resolver that learns the size from the layout: placed as a modifier, it gives the bounded
 * maximum size it is measured with (null for an unbounded side).
 */
class ConstraintsSizeResolver : SizeResolver, LayoutModifier {

    private val constraints = MutableStateFlow<Constraints?>(null)

    override suspend fun size(): Pair<Int, Int>? {
        val measured = constraints.filterNotNull().first()
        if (!measured.hasBoundedWidth || !measured.hasBoundedHeight) return null
        return measured.maxWidth to measured.maxHeight
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        this@ConstraintsSizeResolver.constraints.value = constraints
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
