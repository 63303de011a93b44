/*
 * Calls the refresh endpoint and applies a success through onListRefreshed. On an API server error
 * with retries left, it schedules another wait, using the first pending value as the delay.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.discounts.payers.commons.exceptions.ApiErrorDiscountsCenterException
import kotlinx.coroutines.launch

suspend fun ListPresenter.performRefresh(
    url: String,
    pendingRetries: List<Int>,
) {
    refreshInteractor.refresh(url)
        .fold(
            {
                if (pendingRetries.isNotEmpty() && it is ApiErrorDiscountsCenterException && it.isServerError) {
                    val timer = pendingRetries[0].toLong()
                    // The rest of the list carries over. For example, [5, 10, 20] waits 5 seconds
                    // and leaves [10, 20]. Other failures, or an empty list, stop the retries.
                    val retries = pendingRetries.subList(1, pendingRetries.size)

                    waitJob = scope.launch { waitAndPerformRefresh(url, retries, timer) }
                }
            },
            {
                onListRefreshed(it)
            },
        )
}
