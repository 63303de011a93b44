package com.quanerex.android.navigation_manager.core.navigation

import android.animation.ValueAnimator
import android.os.Build

class NavigationLazyHolder {
    /**
     * Resolved on first read through Kotlin's default synchronized lazy, yielding the
     * NavigationDefaults object.
     */
    val lazyValue by lazy {
        NavigationDefaults
    }

    /**
     * Whether fragment transitions are animated: false when the system animator duration scale is
     * off (developer or accessibility setting), read once on first use.
     */
    val animationsEnabled: Lazy<Boolean> = lazy {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ValueAnimator.areAnimatorsEnabled()
    }

    companion object
}
