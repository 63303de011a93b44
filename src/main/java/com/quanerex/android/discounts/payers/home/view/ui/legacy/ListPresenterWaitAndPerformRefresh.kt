/*
 * Waits timer seconds. If the view is attached, it then launches performRefresh; otherwise it
 * keeps the refresh parameters in pendingAutoRefresh.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.discounts.payers.home.domain.models.AutoRefreshConfigurerModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ListPresenter.waitAndPerformRefresh(
    url: String,
    pendingRetries: List<Int>,
    timer: Long,
) {
    withContext(Dispatchers.Default) {
        // timer is in seconds, so 5 becomes 5000 ms.
        val delayInMillis = TimeUnit.SECONDS.toMillis(timer)

        delay(delayInMillis)
    }

    // waitJob is cleared once the delay ends, before the attached check.
    waitJob = null

    if (isViewAttached()) {
        // cancelScheduledRefresh runs before performJob is reassigned to the new refresh.
        cancelScheduledRefresh()

        performJob =
            scope.launch { performRefresh(url, pendingRetries) }
    } else {
        // The full original timer is stored, not the time already waited.
        pendingAutoRefresh = AutoRefreshConfigurerModel(url, timer, pendingRetries)
    }
}
