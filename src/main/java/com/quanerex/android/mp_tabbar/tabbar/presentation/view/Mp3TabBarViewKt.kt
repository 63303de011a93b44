/*
 * Plays one tab switch: the outgoing and incoming tab animations start together, and a changed
 * label goes through hide, text swap and show. Because everything runs inside coroutineScope, the
 * caller stays suspended until every animation has finished.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.quanerex.android.mp_tabbar.tabbar.domain.model.TabItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun animateMainTabs(
    outgoingRotation: Animatable<Float, AnimationVector1D>,
    outgoingAlpha: Animatable<Float, AnimationVector1D>,
    outgoingScale: Animatable<Float, AnimationVector1D>,
    incomingRotation: Animatable<Float, AnimationVector1D>,
    incomingAlpha: Animatable<Float, AnimationVector1D>,
    incomingScale: Animatable<Float, AnimationVector1D>,
    next: TabItem, // <--- We receive the NEXT item here
    currentLabel: MutableState<String>,
    labelAlpha: Animatable<Float, AnimationVector1D>,
    labelScale: Animatable<Float, AnimationVector1D>
): Job = coroutineScope {
    // Each tab animation runs in its own child coroutine, so all six play at the same time.
    launch {
        outgoingRotationAnimation(
            outgoingRotation = outgoingRotation
        )
    }
    launch { outgoingAlphaAnimation(outgoingAlpha = outgoingAlpha) }
    launch { outgoingScaleAnimation(outgoingScale = outgoingScale) }
    launch {
        incomingRotationAnimation(
            incomingRotation = incomingRotation
        )
    }
    launch { incomingAlphaAnimation(incomingAlpha = incomingAlpha) }
    launch { incomingScaleAnimation(incomingScale = incomingScale) }
    // Swap the label only when it changes: hide, replace the text, then show it again
    launch {
        // An unchanged label launches nothing and stays as it is.
        if (next.label != currentLabel.value) {
            // This nested scope waits for hideLabel to finish, so the text never changes while the
            // label is still visible.
            coroutineScope { hideLabel(labelAlpha, labelScale) }
            currentLabel.value = next.label
            // The alpha and scale reveals run in parallel, and this scope ends once both finish.
            coroutineScope {
                launch { showLabelAlpha(labelAlpha) }
                launch { showLabelScale(labelScale) }
            }
        }
    }
}
