package com.quanerex.android.commons.core.logout

/**
 * Process-wide list of logout listeners, notified in registration order when notifyLogout runs.
 */
object LogoutStrategyRegistry {

    private val strategies = mutableListOf<LogoutListener>()

    @Synchronized
    fun register(vararg strategy: LogoutListener) {
        // Listeners already present (by equals) are skipped.
        strategies.addAll(strategy.filter { !strategies.contains(it) })
    }

    fun unregister(vararg strategy: LogoutListener) {
        strategies.removeAll(strategy.toSet())
    }

    @Synchronized
    fun notifyLogout() {
        strategies.forEach { it.onLogout() }
    }
}
