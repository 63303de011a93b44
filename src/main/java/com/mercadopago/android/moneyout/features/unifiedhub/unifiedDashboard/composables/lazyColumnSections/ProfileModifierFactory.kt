/*
 * Builds a modifier that records the element's position in the root layout and its size into the
 * shared bounds holder each time the element is placed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.LastSuggestedCoordinates
import kotlin.jvm.internal.Ref

class ProfileModifierFactory(
    private val bounds: Ref.ObjectRef<LastSuggestedCoordinates>
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.onPlaced(ProfilePositionCapture(bounds))
}
