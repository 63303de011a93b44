package com.quanerex.android.mlwebkit.core

/**
 * Suspend wrapper that runs the given action.
 */
internal class ActionBlock(
    private val action: () -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The action cannot suspend, so it completes before invoke returns.
        action()
    }
}
