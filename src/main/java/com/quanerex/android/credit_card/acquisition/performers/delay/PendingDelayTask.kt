/*
 * Holds everything needed to perform a delayed event once, with no lifecycle tracking, plus the
 * callback to run afterwards.
 */
package com.quanerex.android.credit_card.acquisition.performers.delay

import android.os.Handler
import android.os.Looper
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class PendingDelayTask(
    val flox: Flox,
    val event: FloxEvent<*>,
    val delay: Long,
    val onComplete: () -> Unit
) {
    /**
     * Bound to the main looper, so the delayed runnable runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
}
