/*
 * Suspends the caller until the deferred enrollment result completes, then returns that result.
 */
package com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales

import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DeviceEnrollResult
import kotlinx.coroutines.Deferred

internal suspend fun awaitEnrollResult(deferred: Deferred<DeviceEnrollResult>): DeviceEnrollResult = deferred.await()
