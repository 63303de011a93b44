/*
 * Invokes the given suspending action in the caller's coroutine and returns once it completes.
 */
package com.quanerex.android.discounts.payers.home.view.ui

internal suspend fun runAction(action: suspend () -> Unit) {
    action()
}
