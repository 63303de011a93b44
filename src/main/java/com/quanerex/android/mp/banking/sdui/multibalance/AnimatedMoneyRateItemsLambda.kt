/*
 * Suspending callback that works out a duration and target index from an animation step and stores
 * both through MultiBalanceCardAndes helpers. It then syncs animationState to the stored index and
 * reports the state's current text and that index to onIndexChanged.
 */
package com.quanerex.android.mp.banking.sdui.multibalance

import androidx.compose.runtime.b0
import com.quanerex.android.mp.banking.animation.helper.AnimationState
import com.quanerex.android.mp.banking.domain.model.AnimationStep

class AnimatedMoneyRateItemsLambda(
    private val animationState: AnimationState,
    private val currentIndex: b0,
    private val animationDuration: b0
) : suspend (AnimationStep?, (String, Int) -> Unit) -> Unit {

    override suspend fun invoke(step: AnimationStep?, onIndexChanged: (String, Int) -> Unit) {
        // No animation when the step points at the item already shown
        val animDuration =
            if (step != null && MultiBalanceCardAndes.animatedMoneyRateItemsIndex(currentIndex) == step.index) 0
            else (step?.duration?.toInt() ?: 600)
        // Otherwise the step's duration is used, or 600 when the step or its duration is null, so
        // a null step gives 600.
        MultiBalanceCardAndes.setAnimatedMoneyRateDuration(animationDuration, animDuration)
        val index = step?.index ?: 0
        MultiBalanceCardAndes.setAnimatedMoneyRateIndex(currentIndex, index)
        // The index is read back from the holder rather than reusing index, so animationState and
        // the callback see the same stored value.
        animationState.updateIndex(MultiBalanceCardAndes.animatedMoneyRateItemsIndex(currentIndex))
        onIndexChanged.invoke(
            animationState.currentText,
            MultiBalanceCardAndes.animatedMoneyRateItemsIndex(currentIndex)
        )
    }
}
