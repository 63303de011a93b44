/*
 * Placement callback for a row: on each call it stores the row's offset from the root layout and
 * its width and height in pixels in the shared holder, replacing any earlier value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.LastSuggestedCoordinates
import kotlin.jvm.internal.Ref

class RowPositionCapture(
    private val bounds: Ref.ObjectRef<LastSuggestedCoordinates>
) : Function1<LayoutCoordinates, kotlin.Unit> {
    override fun invoke(coords: LayoutCoordinates) {
        bounds.element = LastSuggestedCoordinates(
            positionInRoot = coords.positionInRoot(),
            width = coords.size.width,
            height = coords.size.height
        )
    }
}
