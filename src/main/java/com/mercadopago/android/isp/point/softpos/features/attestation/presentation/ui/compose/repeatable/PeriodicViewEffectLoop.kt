/*
 * Repeats an action every given number of seconds while the supplied scope stays active.
 */
package com.mercadopago.android.isp.point.softpos.features.attestation.presentation.ui.compose.repeatable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

internal suspend fun periodicViewEffectLoop(
    scope: CoroutineScope,
    intervalSeconds: Int,
    action: () -> Unit,
) {
    while (scope.isActive) {
        // Waiting comes first, so the first action runs one full interval after the call.
        delay(intervalSeconds.seconds)
        action()
    }
}
