/*
 * Modifier factory that attaches a RowPositionCapture, so each placement of the row writes its
 * position in the root layout and its size into the shared bounds holder.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.LastSuggestedCoordinates
import kotlin.jvm.internal.Ref

class RowModifierFactory(
    private val bounds: Ref.ObjectRef<LastSuggestedCoordinates>
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.onPlaced(RowPositionCapture(bounds))
}
