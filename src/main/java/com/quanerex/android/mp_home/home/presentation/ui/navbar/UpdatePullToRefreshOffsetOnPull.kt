package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun updatePullToRefreshOffsetOnPull(
    coroutineScope: CoroutineScope,
    pullOffsetAnim: Animatable<Float, AnimationVector1D>
) {
    // Stops any running pull offset animation in the given scope.
    coroutineScope.launch {
        // stop() suspends, hence the launch; the offset keeps whatever value the animation had
        // reached.
        pullOffsetAnim.stop()
    }
}
