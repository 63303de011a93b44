/*
 * Wraps a confetti callback so that it can be run as a suspending step; invoking it just calls the
 * callback.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple

import kotlinx.coroutines.CoroutineScope

internal class ExplodeConfettiLambda(
    private val explodeConfetti: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        explodeConfetti()
    }
}
