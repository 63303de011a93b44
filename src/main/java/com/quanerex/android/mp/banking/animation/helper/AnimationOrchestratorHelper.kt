package com.quanerex.android.mp.banking.animation.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.quanerex.android.mp.banking.animation.model.ComboCompletion
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationOrchestrator
import com.quanerex.android.mp.banking.domain.model.ConfigurationModel

/**
 * Defaults when nothing is provided: empty scope, zero duration, no callback.
 */
val LocalAnimationScope = staticCompositionLocalOf<String> { "" }
val LocalAnimationDuration = staticCompositionLocalOf<Long> { 0L }
val LocalAnimationCallback = staticCompositionLocalOf<(() -> Unit)?> { null }

/**
 * Calls [onComboCompleted] for every combo completion published by [orchestrator].
 */
@Composable
internal fun RememberComboCompletionObserver(
    orchestrator: AnimationOrchestrator?,
    onComboCompleted: (ComboCompletion) -> Unit
) {
    // Cancels and restarts collection when the orchestrator changes. A null orchestrator collects
    // nothing.
    LaunchedEffect(orchestrator) {
        orchestrator?.comboFlow?.collect(
            ComboCompletionCollector(onComboCompleted)
        )
    }
}

/**
 * Runs [animate] for every animation that [orchestrator] publishes for [id].
 *
 * @param orchestrator The orchestrator publishing the animations
 * @param id The animation ID
 * @param animate Function that executes the animation
 * @return Modifier
 */
fun Modifier.animationOrchestrator(
    orchestrator: AnimationOrchestrator?,
    id: String,
    animate: suspend (ConfigurationModel, (String, Any) -> Unit) -> Unit
) = composed {
    // Restarts collection when either the orchestrator or the id changes.
    LaunchedEffect(orchestrator, id) {
        orchestrator?.publisherForAnimation(id)?.collect(AnimationFlowCollector(animate))
    }
    // Returns the receiver unchanged. Only the effect is added.
    this
}
