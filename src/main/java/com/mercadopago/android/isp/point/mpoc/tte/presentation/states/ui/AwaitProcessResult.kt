/*
 * Suspends until the animation's process yields its result, passing the retry flag; a null process
 * returns at once.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.ProcessAnimation

internal suspend fun ProcessAnimation.awaitProcessResult(retry: Boolean) {
    process?.awaitResult(retry)
}
