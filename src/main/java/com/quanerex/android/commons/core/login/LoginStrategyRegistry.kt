package com.quanerex.android.commons.core.login

/**
 * Process-wide list of login listeners, notified in registration order when notifyLogin runs.
 */
object LoginStrategyRegistry {

    private val strategies = mutableListOf<LoginListener>()

    @Synchronized
    fun register(vararg strategy: LoginListener) {
        // Listeners already present (by equals) are skipped.
        strategies.addAll(strategy.filter { !strategies.contains(it) })
    }

    fun unregister(vararg strategy: LoginListener) {
        strategies.removeAll(strategy.toSet())
    }

    @Synchronized
    fun notifyLogin() {
        strategies.forEach { it.onLogin() }
    }
}
