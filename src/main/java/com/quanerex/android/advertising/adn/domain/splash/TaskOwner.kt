package com.quanerex.android.advertising.adn.domain.splash

/*
 * Identifies which component owns a splash data fetch task.
 */
internal enum class TaskOwner {
    /**
     * Passed unchanged through fetchSplashData to the top-level fetch function.
     */
    SCHEDULED,
    LEGACY
}
