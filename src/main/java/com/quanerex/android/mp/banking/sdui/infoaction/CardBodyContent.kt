/*
 * Renders a card body as a column that shows the item's container when an item is present and
 * starts the confetti effect when the item asks for it. The item, confetti callback and both
 * progress values are fixed at construction and passed to InfoActionCardAndes.ItemContainer
 * unchanged.
 */
package com.quanerex.android.mp.banking.sdui.infoaction

import androidx.compose.animation.core.a
import androidx.compose.animation.core.h
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.k
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.layout.v
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoActionItemAndes

@Suppress("FunctionNaming")
class CardBodyContent(
    val andes: InfoActionItemAndes?,
    val explodeConfetti: () -> Unit,
    val infoActionCardAndes: InfoActionCardAndes,
    val animatedProgress: a,
    val animatedProgressAlpha: a,
) {
    @Composable
    fun v.Content() {
        Column(
            modifier = k.a(
                o0.e(Modifier, 1f),
                h.e(400, 0, LinearEasing)
            ),
            verticalArrangement = f.d,
            horizontalAlignment = b.n
        ) {
            if (andes?.showConfetti == true) {
                // Keyed on showConfetti, so the effect runs when this block first enters
                // composition and restarts only if that key changes; a null item or a false or
                // null flag never runs it.
                LaunchedEffect(andes.showConfetti) {
                    renderConfettiEffect(explodeConfetti)
                }
            }
            // With a null item the column stays empty.
            if (andes != null) {
                infoActionCardAndes.ItemContainer(
                    andes,
                    animatedProgress,
                    animatedProgressAlpha,
                    Modifier
                )
            }
        }
    }
}
