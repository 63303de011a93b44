/*
 * Runs block with scope as its receiver, directly in the calling coroutine.
 */
package com.quanerex.android.errorhandler.v2.core.factory

internal suspend fun executeWithLifecycleSafeCoroutine(
    scope: kotlinx.coroutines.CoroutineScope,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
) {
    scope.block()
}
