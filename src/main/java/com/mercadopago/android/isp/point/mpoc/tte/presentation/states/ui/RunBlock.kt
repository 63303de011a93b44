/*
 * Runs the given block with this scope as its receiver and adds nothing else.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runBlock(
    block: suspend CoroutineScope.() -> Unit
) {
    block()
}
