/*
 * Lays out one item's content in a full-width column whose size changes animate over 400 ms with
 * linear easing. It fires confetti once, draws the information container with both progress
 * animatables, and draws the action container using the expanded flag; each part appears only when
 * the item supplies it.
 */
package com.quanerex.android.mp.banking.sdui.infoaction

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoActionItem

@Composable
internal fun InfoActionCardColumnContent(
    item: InfoActionItem?,
    explodeConfetti: () -> Unit,
    card: InfoActionCard,
    progressA: Animatable<Float, AnimationVector1D>,
    progressB: Animatable<Float, AnimationVector1D>,
    expanded: MutableState<Boolean>,
) {
    val spec = tween<IntSize>(
        durationMillis = 400,
        easing = LinearEasing,
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(spec),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (item?.showConfetti == true) {
            // The key is always true here, so the effect runs when this branch enters composition,
            // not on every recomposition, and relaunches only after showConfetti turns false and
            // back.
            LaunchedEffect(item.showConfetti) {
                explodeConfetti()
            }
        }
        if (item?.informationContainer != null) {
            card.InformationContainer(
                item,
                progressA,
                progressB,
                Modifier
            )
        }
        if (item?.actionContainer != null) {
            // Reading expanded.value during composition makes this column recompose, and animate
            // its size, whenever the flag changes.
            card.ActionContainer(item, expanded.value)
        }
    }
}
