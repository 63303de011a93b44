/*
 * Calls the given callback once; being suspend lets it run inside a launched effect.
 */
package com.quanerex.android.mp.banking.sdui.infoaction

suspend fun renderConfettiEffect(
    explodeConfetti: () -> Unit
) {
    explodeConfetti()
}
