package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.delay

/**
 * Removes the network error container from its parent, then waits one second.
 */
internal class RemoveNetworkErrorViewJob(
    private val parent: ViewGroup,
    private val container: FrameLayout,
) {

    suspend fun run() {
        // Remove the container from the parent
        parent.removeView(container)
        // Removal is immediate, and run() returns only after one more second; cancelling mid-wait
        // does not restore the view.
        delay(1000)
    }
}
