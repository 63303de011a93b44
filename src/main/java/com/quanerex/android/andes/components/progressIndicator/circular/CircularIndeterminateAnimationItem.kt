package com.quanerex.android.andes.components.progressIndicator.circular

/**
 * Timings of the indeterminate circular indicator. The arc's two ends run the same 0..290 degree
 * curve over different durations, so the drawn sweep (their difference) grows and shrinks.
 */
internal object CircularIndeterminateAnimationItem {
    const val INDETERMINATE_SWEEP_END_ANIMATION_DURATION_MILLIS = 1000
    const val INDETERMINATE_STAGGERED_ROTATION_DURATION_MILLIS = 1500
}
