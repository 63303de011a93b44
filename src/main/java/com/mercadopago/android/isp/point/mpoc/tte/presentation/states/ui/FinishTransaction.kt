/*
 * Logs, tells the animation controller to finish its process, then suspends until every job held
 * in activeJobs at that moment has completed.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import com.mercadopago.android.isp.point.mpoc.tte.util.log.TteLog
import kotlinx.coroutines.joinAll

internal suspend fun LottieViewModelImpl.finishTransaction() {
    TteLog.log()
    animationController.finishProcess()
    // Copy under the lock, wait outside of it
    val jobsCopy = synchronized(activeJobs) {
        activeJobs.toList()
    }
    // Jobs added to activeJobs after the snapshot was taken are not awaited here.
    jobsCopy.joinAll()
}
