package com.quanerex.android.navigation_manager.core.stack.manager

/**
 * Process-wide state of the screen release that BaseNavigableActivity runs on
 * TRIM_MEMORY_RUNNING_CRITICAL: [count] counts the critical callbacks since the last release (a
 * release runs on every 5th), [enabled] switches the release on or off.
 */
object TrimMemoryState {
    @JvmField
    var enabled: Boolean = true

    @JvmField
    var count: Int = 0
}
