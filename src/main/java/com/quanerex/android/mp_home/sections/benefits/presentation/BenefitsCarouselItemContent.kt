/*
 * Draws one benefits carousel entry by taking the benefit at the given index and rendering it as
 * an illustrative card. The card's action is a navigation event built from the shared properties
 * and that benefit.
 */
package com.quanerex.android.mp_home.sections.benefits.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp_home.sections.benefits.domain.BenefitModelAndes

private class BenefitsCarouselItemContent(
    private val items: List<BenefitModelAndes>,
    private val properties: ValidationLambda,
) {
    /**
     * The operator invoke lets an instance be called like a composable function with the item
     * scope and index.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val cardType = items[index]
        val actions = Modifier.p(152.dp)
        // Click handler is kept across recompositions while properties and item stay the same
        val onClick = remember(properties, cardType) {
            NavigationEvent(properties, cardType)
        }
        IllustrativeCardAndes(
            type = cardType,
            onActionClicked = onClick,
            modifier = actions,
        )
    }

}
