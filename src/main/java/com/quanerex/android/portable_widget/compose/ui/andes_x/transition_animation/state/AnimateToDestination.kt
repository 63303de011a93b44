package com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation.state

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the transition animation for both avatars.
 *
 * The primary avatar animation (667 ms) and the secondary avatar animation (583 ms)
 * are launched concurrently; this function suspends until both have finished.
 */
internal suspend fun AvatarAnimationState.animateToDestination(): Job = coroutineScope {
    // coroutineScope returns only after both children finish; if one fails, the other is cancelled
    // and the failure is rethrown.
    launch { animatePrimaryToOne() }
    launch { animateSecondaryToTwo() }
}
