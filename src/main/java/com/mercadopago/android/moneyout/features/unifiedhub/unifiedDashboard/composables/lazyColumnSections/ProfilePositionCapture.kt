/*
 * Placement callback that overwrites the shared holder with the element's position relative to the
 * root layout and its pixel size, so the holder reflects the most recent placement.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.LastSuggestedCoordinates
import kotlin.jvm.internal.Ref

class ProfilePositionCapture(
    private val bounds: Ref.ObjectRef<LastSuggestedCoordinates>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coords: LayoutCoordinates) {
        // A new coordinates object replaces the previous one instead of changing it in place.
        bounds.element = LastSuggestedCoordinates(
            positionInRoot = coords.positionInRoot(),
            width = coords.size.width,
            height = coords.size.height
        )
    }
}
