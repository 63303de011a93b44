/*
 * Places an invisible, full-height box that takes taps but does nothing with them. Its width
 * depends on which of two flags is set. When both flags are false it composes nothing and takes no
 * space.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals

@Composable
fun TapZoneBlockers(
    hasUpCarousel: Boolean,
    hasUpHorizontalScroll: Boolean,
) {
    val spacing = CompositionLocals.reasonPxSectionLocal.current

    // Si ninguno de los dos elementos existe, no hay necesidad de colocar los boundings de topview
    if (!hasUpCarousel && !hasUpHorizontalScroll) {
        return
    }

    // The remembered source survives recompositions. Because indication is null, a tap on the box
    // shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The empty onClick uses up the tap in this area, so nothing visible happens.
    Box(
        modifier = Modifier
            .then(
                when {
                    // Both-true must be tested first, because each single-flag branch would also
                    // match it. The else branch covers only the carousel-only case, since
                    // both-false has already returned. For example, carousel only gives
                    // moneyOut52Dp, scroll only gives moneyOut32Dp, and both give moneyOut76Dp.
                    hasUpCarousel && hasUpHorizontalScroll -> Modifier.width(
                        spacing.moneyOut76Dp
                    )
                    hasUpHorizontalScroll -> Modifier.width(
                        spacing.moneyOut32Dp
                    )
                    else -> Modifier.width(spacing.moneyOut52Dp)
                }
            )
            .fillMaxHeight()
            .testTag("tap_zone_blockers")
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {},
            ).semantics(mergeDescendants = false) {},
    )
}
