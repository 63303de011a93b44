/*
 * Cancels the icon job, then suspends until it has fully finished.
 */
package com.quanerex.android.navigation.menu.row.tagrow

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

suspend fun joinRowIconJob(
    setupRowIconJob: Job
) {
    setupRowIconJob.cancelAndJoin()
}
